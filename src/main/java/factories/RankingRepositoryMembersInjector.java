/*
 * Injects the four dependencies of an existing RankingRepository for Dagger. The data API and tag
 * sources go through the shared base injectors. The bill and member sources are assigned directly
 * to RankingRepository fields by the two static methods here. RankingRepositoryFactory.get() calls
 * those same methods, so both paths set the fields the same way.
 */
package factories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import app.repository.BillRepository;
import app.repository.MemberRepository;
import app.repository.TagRepository;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RankingRepositoryMembersInjector implements MembersInjector<RankingRepository> {
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<MemberRepository> memberDataSource;

  public RankingRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<MemberRepository> memberDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.memberDataSource = memberDataSource;
  }

  public static MembersInjector<RankingRepository> create(
      Provider<DataApiDataSource> dataApiDataSource, Provider<TagRepository> tagDataSource,
      Provider<BillRepository> billDataSource, Provider<MemberRepository> memberDataSource) {
    return new RankingRepositoryMembersInjector(dataApiDataSource, tagDataSource, billDataSource, memberDataSource);
  }

  /**
   * Assigns the field directly, so billDataSource must stay accessible from this class. The
   * annotation records the field's full name as a string, which has to change if the field is
   * renamed or moved.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.fragment.statistics.RankingRepository.billDataSource")
  public static void injectBillDataSource(RankingRepository instance,
      BillRepository billDataSource) {
    instance.billDataSource = billDataSource;
  }

  /**
   * Same rule as injectBillDataSource, here for memberDataSource.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.fragment.statistics.RankingRepository.memberDataSource")
  public static void injectMemberDataSource(RankingRepository instance,
      MemberRepository memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }

  @Override
  public void injectMembers(RankingRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    injectBillDataSource(instance, billDataSource.get());
    injectMemberDataSource(instance, memberDataSource.get());
  }
}
