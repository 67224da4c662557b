/*
 * Builds AssetsTrendRepository objects by calling the no-argument constructor and then writing
 * eight data sources into the new instance through the static setters of the base repository
 * members injectors. The constructor or create() hands in the eight providers once, and they are
 * kept unresolved. get() asks each provider again on every call and returns a fresh instance each
 * time. AssetsTrendRepositoryMembersInjector holds the same eight providers and sets the same
 * fields in the same order, so adding or removing a source means changing both classes.
 */
package app.inject2;

import app.repository3.BaseRepositoryMembersInjector;
import app.repository2.BaseAssetsRepositoryMembersInjector;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository.AssetsRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AssetsTrendRepositoryFactory implements Factory<AssetsTrendRepository> {
  /**
   * The first of eight final provider fields, assigned only by the constructor and read only
   * inside get().
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<AssetsRepository> assetsDataSource;

  private final Provider<MemberAssetsRepository> memberAssetsDataSource;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency; the
   * parameter order is the one create() passes along.
   */
  public AssetsTrendRepositoryFactory(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
      Provider<AssetsRepository> assetsDataSource,
      Provider<MemberAssetsRepository> memberAssetsDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.billRemarkDataSource = billRemarkDataSource;
    this.billTagDataSource = billTagDataSource;
    this.ruleDataSource = ruleDataSource;
    this.assetsDataSource = assetsDataSource;
    this.memberAssetsDataSource = memberAssetsDataSource;
  }

  public static  AssetsTrendRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
      Provider<AssetsRepository> assetsDataSource,
      Provider<MemberAssetsRepository> memberAssetsDataSource) {
    return new AssetsTrendRepositoryFactory(dataApiDataSource, tagDataSource, billDataSource, billRemarkDataSource, billTagDataSource, ruleDataSource, assetsDataSource, memberAssetsDataSource);
  }

  /**
   * The result has none of the eight sources set, and getBillAssets reads billDataSource, so its
   * members must be injected before it is queried.
   */
  public static AssetsTrendRepository newInstance() {
    return new AssetsTrendRepository();
  }

  @Override
  public AssetsTrendRepository get() {
    // Sources are set one provider call at a time; if a provider throws, the half-filled instance
    // is dropped and never returned.
    AssetsTrendRepository instance = newInstance();
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // Four bill-related sources go through BaseBillRepositoryMembersInjector; billDataSource is
    // the one getBillAssets queries.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get()); BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get()); BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get()); BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSource.get()); BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSource.get());
    return instance;
  }
}
