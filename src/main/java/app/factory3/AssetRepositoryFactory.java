/*
 * Creates AssetRepository objects carrying eight sources. The constructor or create() stores one
 * provider per source. get() makes a bare object through createInstance() and hands it, with one
 * value per provider, to the static setters for the base, tag, bill and assets groups in that
 * order. The bare-object method here is named createInstance rather than newInstance. The
 * providers are the only state, so every get() gives a new object with all eight setters applied.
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
import dagger.internal.ScopeMetadata;

/**
 * Builds an AssetRepository. It shares the base, tag and bill sources with
 * CategoryRepositoryFactory, but sets assets and member-assets sources in place of the category pair.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AssetRepositoryFactory implements dagger.internal.Factory<AssetRepository> {
  /**
   * Providers are stored rather than values. get() calls each one on every request, so their
   * scoping decides whether instances are shared.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  /**
   * The fields are named after the sources they fill, without a Provider suffix, but each holds a
   * Provider and is read through get().
   */
  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<AssetsRepository> assetsDataSource;

  private final Provider<MemberAssetsRepository> memberAssetsDataSource;

  /**
   * Parameters carry a Provider suffix that the fields drop, and the assignments below pair them
   * by position. Each type is distinct, so a swapped pair fails to compile.
   */
  public AssetRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Same as the constructor. The arguments must come in field order, with the assets pair last.
   */
  public static AssetRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider,
      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
    return new AssetRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
  }

  /**
   * Returns a bare instance with none of the eight data sources set; only get() fills them.
   */
  public static AssetRepository createInstance() {
    return new AssetRepository();
  }

  /**
   * Asks each provider once per call. If one throws, the partly filled object is never returned.
   */
  @Override
  public AssetRepository get() {
    AssetRepository instance = createInstance();
    // AssetRepository extends BaseAssetsRepository but also goes through the base, tag and bill
    // setters, so each of their parameter types must accept it.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The two assets setters come last, after the six sources that TicketBillRepository also
    // receives.
    BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSource.get());
    // The factory keeps no reference to the returned object.
    return instance;
  }
}
