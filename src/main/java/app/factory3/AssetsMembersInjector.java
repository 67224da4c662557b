package app.factory3;

import app.repository.AssetsRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.AssetsRepositoryFactory;
import app.repository2.BillRepositoryFactory;
import app.repository2.TagRepositoryFactory;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import l9.r_2;

/**
 * Sets the same eight data sources as AssetsFactory.get() on an existing
 * AccountEditViewModelFactory and creates nothing.
 */
@l9.e_2
@r_2
public final class AssetsMembersInjector implements f8.g<AccountEditViewModelFactory> {
  /**
   * Each provider is asked again on every call to a(), so whether values are shared depends on how
   * it is scoped.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<AssetsRepository> assetsDataSource;

  private final Provider<MemberAssetsRepository> memberAssetsDataSource;

  public AssetsMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.tagDataSource = tagDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.billRemarkDataSource = billRemarkDataSourceProvider;
    this.billTagDataSource = billTagDataSourceProvider;
    this.ruleDataSource = ruleDataSourceProvider;
    this.assetsDataSource = assetsDataSourceProvider;
    this.memberAssetsDataSource = memberAssetsDataSourceProvider;
  }

  /**
   * Returns the injector typed as f8.g rather than as AssetsMembersInjector.
   */
  public static f8.g<AccountEditViewModelFactory> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    return new AssetsMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
  }

  @Override
  public void a(AccountEditViewModelFactory instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    TagRepositoryFactory.injectTagDataSource(instance, tagDataSource.get());
    BillRepositoryFactory.injectBillDataSource(instance, billDataSource.get());
    BillRepositoryFactory.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BillRepositoryFactory.injectBillTagDataSource(instance, billTagDataSource.get());
    BillRepositoryFactory.injectRuleDataSource(instance, ruleDataSource.get());
    AssetsRepositoryFactory.injectAssetsDataSource(instance, assetsDataSource.get());
    AssetsRepositoryFactory.injectMemberAssetsDataSource(instance, memberAssetsDataSource.get());
  }
}
