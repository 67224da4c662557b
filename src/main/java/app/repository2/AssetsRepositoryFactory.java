package app.repository2;

import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagDataSource;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import l9.r_2;

/**
 * Fills the dependency fields of a BaseAssetsRepository. It reuses the tag and bill factories'
 * static setters, which compiles only because BaseAssetsRepository is a subtype of
 * BaseBillRepository, itself a BaseTagRepository.
 */
@l9.e_2
@r_2
public final class AssetsRepositoryFactory implements f8.g<BaseAssetsRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagDataSource> tagProvider;

  private final Provider<BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  private final Provider<BillTagRepository> billTagProvider;

  private final Provider<RuleRepository> ruleProvider;

  private final Provider<app.repository.AssetsRepository> assetsProvider;

  private final Provider<MemberAssetsRepository> memberAssetsProvider;

  /**
   * Only stores the providers. Nothing is resolved until a() runs, so building this object creates
   * no dependency.
   */
  public AssetsRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagDataSource> tagDataSourceProvider,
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

  @Override
  public void a(BaseAssetsRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    TagRepositoryFactory.injectTagDataSource(instance, tagProvider.get());
    BillRepositoryFactory.injectBillDataSource(instance, billProvider.get());
    BillRepositoryFactory.injectBillRemarkDataSource(instance, billRemarkProvider.get());
    BillRepositoryFactory.injectBillTagDataSource(instance, billTagProvider.get());
    BillRepositoryFactory.injectRuleDataSource(instance, ruleProvider.get());
    injectAssetsDataSource(instance, assetsProvider.get());
    injectMemberAssetsDataSource(instance, memberAssetsProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same argument order. Every provider type differs,
   * so swapped arguments fail to compile.
   */
  public static f8.g<BaseAssetsRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagDataSource> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    return new AssetsRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
  }

  @l9.j("com.android.miaoa.achai.repository.BaseAssetsRepository.assetsDataSource")
  public static void injectAssetsDataSource(BaseAssetsRepository instance,
      app.repository.AssetsRepository assetsDataSource) {
    instance.assetsDataSource = assetsDataSource;
  }

  @l9.j("com.android.miaoa.achai.repository.BaseAssetsRepository.memberAssetsDataSource")
  public static void injectMemberAssetsDataSource(BaseAssetsRepository instance,
      MemberAssetsRepository memberAssetsDataSource) {
    instance.memberAssetsDataSource = memberAssetsDataSource;
  }
}
