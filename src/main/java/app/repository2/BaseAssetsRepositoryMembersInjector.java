/*
 * Sets all eight dependency fields of a BaseAssetsRepository: the six it inherits from the tag and
 * bill bases and the two it declares itself. The constructor only stores providers. injectMembers
 * reads each provider once per call, filling the inherited fields through the base injectors'
 * static setters and the two asset fields through this class's own setters. deleteAssets uses the
 * API client, the asset and member-asset stores, the bill store and the rule store, so all of
 * these must be injected before it runs.
 */
package app.repository2;

import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

/**
 * Fills the dependency fields of a BaseAssetsRepository. It reuses the tag and bill factories'
 * static setters, which compiles only because BaseAssetsRepository is a subtype of
 * BaseBillRepository, itself a BaseTagRepository.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseAssetsRepositoryMembersInjector implements dagger.MembersInjector<BaseAssetsRepository> {
  /**
   * Feeds dataApiDataSource, the remote client deleteAssets calls before any local delete.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagProvider;

  /**
   * Feeds billDataSource. After a successful remote delete, deleteAssets calls deleteBillsByMember
   * on it when isSaveBill is true and deleteBillsByBook when it is false.
   */
  private final Provider<BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  private final Provider<BillTagRepository> billTagProvider;

  /**
   * Feeds ruleDataSource, which deleteAssets calls last with the asset id.
   */
  private final Provider<RuleRepository> ruleProvider;

  /**
   * Feeds assetsDataSource, which backs every asset read (all, map, by id, by ids) and the local
   * asset delete.
   */
  private final Provider<app.repository.AssetsRepository> assetsProvider;

  /**
   * Feeds memberAssetsDataSource, whose rows deleteAssets removes by asset id once the remote call
   * has succeeded.
   */
  private final Provider<MemberAssetsRepository> memberAssetsProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers() runs, so building this object creates
   * no dependency.
   */
  public BaseAssetsRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.billRemarkProvider = billRemarkDataSourceProvider;
    this.billTagProvider = billTagDataSourceProvider;
    this.ruleProvider = ruleDataSourceProvider;
    this.assetsProvider = assetsDataSourceProvider;
    this.memberAssetsProvider = memberAssetsDataSourceProvider;
  }

  /**
   * Unlike the constructor, this resolves every provider. Calling it again on the same instance
   * replaces all eight fields with the results of new get() calls.
   */
  @Override
  public void injectMembers(BaseAssetsRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleProvider.get());
    // The two asset fields are declared by BaseAssetsRepository itself, so they go through the
    // static setters below instead of a base injector.
    injectAssetsDataSource(instance, assetsProvider.get());
    injectMemberAssetsDataSource(instance, memberAssetsProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same argument order. Every provider type differs,
   * so swapped arguments fail to compile.
   */
  public static dagger.MembersInjector<BaseAssetsRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    return new BaseAssetsRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
  }

  /**
   * Writes the Kotlin lateinit backing field directly, which works because Kotlin makes that field
   * public when the property's setter is public. If null is stored here, the property reads as
   * uninitialized and throws on first access.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseAssetsRepository.assetsDataSource")
  public static void injectAssetsDataSource(BaseAssetsRepository instance,
      app.repository.AssetsRepository assetsDataSource) {
    instance.assetsDataSource = assetsDataSource;
  }

  /**
   * Public and static, so the injector of any subtype can reuse it the same way this class reuses
   * the bill and tag setters.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseAssetsRepository.memberAssetsDataSource")
  public static void injectMemberAssetsDataSource(BaseAssetsRepository instance,
      MemberAssetsRepository memberAssetsDataSource) {
    instance.memberAssetsDataSource = memberAssetsDataSource;
  }
}
