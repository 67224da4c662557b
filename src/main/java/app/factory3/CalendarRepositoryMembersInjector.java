/*
 * Fills the eleven data sources of a CalendarRepository that already exists rather than creating
 * one. The eleven providers are stored by the constructor or create() and read only inside
 * injectMembers(). Each injectMembers() call asks every provider once and passes the values, in
 * the order CalendarRepositoryFactory.get() uses, to static helpers of five base injector classes.
 * The injector keeps no reference to the repositories it fills, so one injector can serve many
 * instances.
 */
package app.factory3;

import dagger.MembersInjector;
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

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CalendarRepositoryMembersInjector implements MembersInjector<CalendarRepository> {
  /**
   * Held as Providers rather than values, so each injectMembers() call gets whatever the binding
   * supplies at that moment, new or shared depending on scope.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<CategoryDataSource> categoryDataSource;

  private final Provider<CateExtendRepository> cateExtendDataSource;

  private final Provider<BillBookRepository> billBookDataSource;

  private final Provider<MemberRepository> memberDataSource;

  private final Provider<MemberBookRepository> memberBookDataSource;

  /**
   * Stores the eleven providers in field order and calls none of them; building the injector
   * touches no data source.
   */
  public CalendarRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider) {
    // A null provider is accepted here and fails with a NullPointerException only when
    // injectMembers() calls get() on it.
    this.dataApiDataSource = dataApiDataSourceProvider;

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
  }

  /**
   * Static entry point that passes all eleven arguments on in the constructor's order and returns
   * the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CalendarRepository> create(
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
      Provider<MemberBookRepository> memberBookDataSourceProvider) {
    return new CalendarRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider);}

  /**
   * Sets all eleven sources on the given repository each time it runs, so calling it twice on one
   * instance makes 22 provider calls and leaves the second set of values. If a provider throws
   * midway, the sources set before it stay on the instance and the later ones keep whatever they
   * held before.
   */
  @Override
  public void injectMembers(CalendarRepository instance) {
    // Order follows the base helpers: data API, tag, four bill-side sources, two category sources,
    // then the three book and member sources.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // This is the source CalendarRepository's bill queries read, so the instance needs this step
    // before getBills or getBillsForMembers runs.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // These three book and member steps are what this injector adds beyond
    // CategoryRepositoryMembersInjector.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
  }
}
