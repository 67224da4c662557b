package factories;

import app.inject.MembersInjector;
import app.injection.Generated;
import app.injection.InjectMarker;
import app.injection.InjectedField;
import app.repository.BillRepository;
import app.repository.MemberRepository;
import app.repository.TagDataSource;
import app.repository2.TagRepositoryFactory;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

@Generated
@InjectMarker
public final class RankingRepositoryMembersInjector implements MembersInjector<RankingRepository> {
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagDataSource> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<MemberRepository> memberDataSource;

  public RankingRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagDataSource> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<MemberRepository> memberDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.memberDataSource = memberDataSource;
  }

  public static MembersInjector<RankingRepository> create(
      Provider<DataApiDataSource> dataApiDataSource, Provider<TagDataSource> tagDataSource,
      Provider<BillRepository> billDataSource, Provider<MemberRepository> memberDataSource) {
    return new RankingRepositoryMembersInjector(dataApiDataSource, tagDataSource, billDataSource, memberDataSource);
  }

  @InjectedField("com.android.miaoa.achai.repository.fragment.statistics.RankingRepository.billDataSource")
  public static void injectBillDataSource(RankingRepository instance,
      BillRepository billDataSource) {
    instance.billDataSource = billDataSource;
  }

  @InjectedField("com.android.miaoa.achai.repository.fragment.statistics.RankingRepository.memberDataSource")
  public static void injectMemberDataSource(RankingRepository instance,
      MemberRepository memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }

  @Override
  public void injectMembers(RankingRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    TagRepositoryFactory.injectTagDataSource(instance, tagDataSource.get());
    injectBillDataSource(instance, billDataSource.get());
    injectMemberDataSource(instance, memberDataSource.get());
  }
}
