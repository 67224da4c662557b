/*
 * Produces CalendarRepository objects in two stages: a bare instance from the no-argument
 * constructor, then eleven data sources handed in through static helpers of five base injector
 * classes. The eleven Provider fields are filled once by the constructor or create() and after
 * that only read. Every get() call builds a new repository and calls each provider once, and the
 * factory keeps no reference to what it built. CalendarRepositoryMembersInjector runs the same
 * eleven steps on an instance that already exists.
 */
package app.factory3;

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

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an CalendarRepository. It sets all eight sources that CategoryRepositoryFactory sets plus
 * three more, bill book, member and member book, for eleven in all.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarRepositoryFactory implements dagger.internal.Factory<CalendarRepository> {
  /**
   * Providers are stored rather than values. get() calls all eleven on every request, so scoping
   * decides whether instances are shared between the objects built.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  /**
   * Tag source provider, read only in get(), where its value goes to
   * BaseTagRepositoryMembersInjector.
   */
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
   * Stores the providers without calling any, so making the factory creates no data source yet;
   * the first provider calls happen in get().
   */
  public CalendarRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    // No provider is null-checked here; a null one is only noticed when get() calls it and a
    // NullPointerException is thrown.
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
   * Same as the constructor. It takes eleven arguments in field order, and the three book and
   * member providers come last; swapping two providers of similar type would feed the wrong
   * source.
   */
  public static CalendarRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    // Forwards the arguments in the same order, so a factory from create() is wired exactly like
    // one from the constructor.
    return new CalendarRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider);
  }

  /**
   * Returns a bare instance with none of the eleven data sources set; only get() fills them.
   */
  public static CalendarRepository createInstance() {
    return new CalendarRepository();
  }

  /**
   * Each call returns a new repository after eleven provider calls, so two calls make 22; if any
   * provider throws, the partly filled instance is dropped and the exception reaches the caller.
   */
  @Override
  public CalendarRepository get() {
    CalendarRepository instance = createInstance();
    // Steps run in a fixed order, one provider call each: data API, tag, four bill-side sources,
    // two category sources, then three book and member sources.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // billDataSource is the source that CalendarRepository's getBills and getBillsForMembers
    // query, so it has to be set before either runs.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // The three BaseBookRepositoryMembersInjector steps run last, after the eight steps shared
    // with CategoryRepositoryFactory.get().
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    // Only the fully filled instance leaves this method; the bare one from createInstance() is
    // never handed out here.
    return instance;
  }
}
