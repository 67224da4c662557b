/*
 * Wires an AssetRepository that has already been constructed. The constructor or create() stores
 * eight providers, and injectMembers() passes one value from each to the shared static setters for
 * the base, tag, bill and assets groups. Its setter sequence is the one
 * AssetRepositoryFactory.get() uses, so the two must change together when a source is added or
 * removed. Nothing beyond the providers is kept, and no object is returned.
 */
package app.factory3;

import app.repository.AssetsRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseAssetsRepositoryMembersInjector;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

/**
 * Sets the same eight data sources as AssetRepositoryFactory.get() on an existing
 * AssetRepository and creates nothing.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AssetRepositoryMembersInjector implements dagger.MembersInjector<AssetRepository> {
  /**
   * Each provider is asked again on every call to injectMembers(), so whether values are shared depends on how
   * it is scoped.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  /**
   * Like the first field, the other seven are final and are read only inside injectMembers.
   */
  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<AssetsRepository> assetsDataSource;

  private final Provider<MemberAssetsRepository> memberAssetsDataSource;

  /**
   * Each parameter has its own Provider type, so passing them in a different order does not
   * compile. None of them is checked for null.
   */
  public AssetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Returns the injector typed as MembersInjector rather than as AssetRepositoryMembersInjector.
   */
  public static dagger.MembersInjector<AssetRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    // Builds a new injector on every call. Injectors made from the same providers act the same
    // because they hold nothing else.
    return new AssetRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
  }

  /**
   * Calling this twice on one object runs all eight setters again with new provider results. If a
   * provider throws, the setters already run keep their effect and the rest are not called.
   */
  @Override
  public void injectMembers(AssetRepository instance) {
    // A null instance is not checked here and goes straight to the setters.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The assets pair is set after the six sources that AssetRepository gets through the same
    // setters as TicketBillRepository.
    BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    // When this returns, each of the eight setters has been called once for this call.
    BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSource.get());
  }
}
