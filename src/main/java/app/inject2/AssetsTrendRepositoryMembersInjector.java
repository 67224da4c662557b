/*
 * Fills the eight data sources of an AssetsTrendRepository built elsewhere, such as through
 * AssetsTrendRepositoryFactory.newInstance(), instead of creating one. The constructor or create()
 * stores the providers unresolved. Each injectMembers() call asks every provider again and passes
 * the result to the static setters of the base repository members injectors, one field at a time.
 * The field list and its order match AssetsTrendRepositoryFactory.get(), which does the same work
 * on an instance it builds itself, so both must change together.
 */
package app.inject2;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.MembersInjector;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetsTrendRepositoryMembersInjector implements MembersInjector<AssetsTrendRepository> {
  /**
   * Final provider fields, written once by the constructor and read only in injectMembers().
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<AssetsRepository> assetsDataSource;

  private final Provider<MemberAssetsRepository> memberAssetsDataSource;

  public AssetsTrendRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSource,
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

  /**
   * Returns the MembersInjector interface rather than this class, so callers see only
   * injectMembers(); providers pass through in constructor order.
   */
  public static  MembersInjector<AssetsTrendRepository> create(
      Provider<DataApiDataSource> dataApiDataSource, Provider<TagRepository> tagDataSource,
      Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
      Provider<AssetsRepository> assetsDataSource,
      Provider<MemberAssetsRepository> memberAssetsDataSource) {
    return new AssetsTrendRepositoryMembersInjector(dataApiDataSource, tagDataSource, billDataSource, billRemarkDataSource, billTagDataSource, ruleDataSource, assetsDataSource, memberAssetsDataSource);
  }

  @Override
  public void injectMembers(AssetsTrendRepository instance) {
    // The calls run in order. A provider that throws ends the call and leaves the caller's
    // instance with the earlier fields set and the later ones untouched, whereas the factory
    // simply never returns its partial instance.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get()); BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get()); BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get()); BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The asset sources come last; after this line billDataSource, which getBillAssets reads, and
    // the other seven are all set.
    BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSource.get()); BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSource.get());
  }
}
