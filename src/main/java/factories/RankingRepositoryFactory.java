/*
 * Builds RankingRepository instances for Dagger from four providers. get() makes a new
 * RankingRepository and sets the data API and tag sources through the shared base injectors. It
 * then sets the bill and member sources through RankingRepositoryMembersInjector's static methods,
 * which write fields on RankingRepository itself. Each call creates a new object and calls each
 * provider once.
 */
package factories;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.BillRepository;
import app.repository.MemberRepository;
import app.repository.TagRepository;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankingRepositoryFactory implements Factory<RankingRepository> {
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<MemberRepository> memberDataSource;

  public RankingRepositoryFactory(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<MemberRepository> memberDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.memberDataSource = memberDataSource;
  }

  public static RankingRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<MemberRepository> memberDataSource) {
    return new RankingRepositoryFactory(dataApiDataSource, tagDataSource, billDataSource, memberDataSource);
  }

  /**
   * Leaves all four dependencies unset; get() or RankingRepositoryMembersInjector must fill them.
   */
  public static RankingRepository newInstance() {
    return new RankingRepository();
  }

  @Override
  public RankingRepository get() {
    RankingRepository instance = newInstance();
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // Unlike the ledger and summary factories, bill and member go through the ranking injector
    // rather than a base injector.
    RankingRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    RankingRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    return instance;
  }
}
