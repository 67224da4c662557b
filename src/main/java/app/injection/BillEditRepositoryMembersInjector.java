/*
 * Sets the twelve data sources of a BillEditRepository that already exists. Eleven of them go
 * through the static setters of the base repository members injectors. The assets source goes
 * through this class's own static injectAssetsDataSource, which BillEditRepositoryFactory.get()
 * calls as well. The assets field is declared in BillEditRepository itself, which is why its
 * setter lives here and not in a base-class injector. The constructor or create() fills the
 * provider fields, and injectMembers() then writes each provider's result straight into the given
 * instance.
 */
package app.injection;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

import app.repository.AssetsRepository;
import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the twelve sources that BillEditRepositoryFactory.get() sets, but into an
 * BillEditRepository created elsewhere. Both lists must stay identical in content.
 */
@DaggerGenerated
@QualifierMetadata
public final class BillEditRepositoryMembersInjector implements MembersInjector<BillEditRepository> {
  /**
   * Providers stay unresolved, and every injectMembers() call asks each one again.
   */
  private final Provider<DataApiDataSource> dataApiSource;

  /**
   * The fields follow the order in which injectMembers() sets them, from the data-API source down
   * to assets.
   */
  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  /**
   * The category and category-extension sources are set through BaseCateRepositoryMembersInjector;
   * BillEditRepository.getBillCates reads cateExtendDataSource.
   */
  private final Provider<CategoryDataSource> categoryDataSource;

  private final Provider<CateExtendRepository> cateExtendDataSource;

  /**
   * getBookEntity queries the bill-book source; the member and member-book sources after it also
   * go through BaseBookRepositoryMembersInjector.
   */
  private final Provider<BillBookRepository> billBookDataSource;

  private final Provider<MemberRepository> memberDataSource;

  private final Provider<MemberBookRepository> memberBookDataSource;

  /**
   * The only provider whose result passes through this class's own setter rather than a base-class
   * injector; getLastBillAssets depends on it.
   */
  private final Provider<AssetsRepository> assetsDataSource;

  /**
   * Stores the twelve providers without calling them, so constructing the injector resolves
   * nothing; the parameter order matches create() and the factory's constructor.
   */
  public BillEditRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider) {
    this.dataApiSource = dataApiDataSourceProvider;
    this.tagDataSource = tagDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.billRemarkDataSource = billRemarkDataSourceProvider;
    this.billTagDataSource = billTagDataSourceProvider;
    this.ruleDataSource = ruleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.cateExtendDataSource = cateExtendDataSourceProvider;
    this.billBookDataSource = billBookDataSourceProvider;
    this.memberDataSource = memberDataSourceProvider;
    this.memberBookDataSource = memberBookDataSourceProvider;
    this.assetsDataSource = assetsDataSourceProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<BillEditRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider,
      Provider<AssetsRepository> assetsDataSourceProvider) {
    // Passes the twelve providers on in constructor order; each position has a distinct Provider
    // type, so a swapped pair would not compile.
    return new BillEditRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Shared setter that BillEditRepositoryFactory.get() also calls, so any change here affects both injection
   * paths.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.activity.bill.BillEditRepository.assetsDataSource")
  public static void injectAssetsDataSource(BillEditRepository instance,
      AssetsRepository assetsDataSource) {
    // Direct field write with no null check. It needs assetsDataSource to be reachable from this
    // package.
    instance.assetsDataSource = assetsDataSource;
  }

  /**
   * The calls run in order. A provider that throws stops the sequence, so the remaining inject
   * calls do not run for that instance.
   */
  @Override
  public void injectMembers(BillEditRepository instance) {
    // The data-API source is set first, so a throw from dataApiSource.get() leaves the instance
    // with none of its twelve sources set.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // billDataSource feeds sumMoneyByCates and sumCateMoney. billRemarkDataSource feeds the remark
    // history, insert, update and delete calls of BillEditRepository.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // From here the three book-level sources are set, starting with the bill-book source that
    // getBookEntity reads.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    // Last step, matching the final injection in BillEditRepositoryFactory.get().
    injectAssetsDataSource(instance, assetsDataSource.get());
  }
}
