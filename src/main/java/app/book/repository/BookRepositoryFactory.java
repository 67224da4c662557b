/*
 * Builds a fresh BookRepository on each get() call and fills its eleven data-source fields from
 * injected providers. The providers are kept in final fields and are only called inside get().
 * Each field is set through a static helper on the members injector for the group that holds it:
 * first the data API, then tags, then the four bill sources, then the two category sources, and
 * last the bill-book and member sources.
 */
package app.book.repository;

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
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * As a Factory<BookRepository>, the class keeps no built repository of its own, so any reuse of
 * one instance across callers has to come from whatever holds this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookRepositoryFactory implements Factory<BookRepository> {
  /**
   * Each provider field feeds exactly one inject call in get() and is set once by the constructor.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  private final Provider<CategoryDataSource> categoryDataSourceProvider;

  private final Provider<CateExtendRepository> cateExtendDataSourceProvider;

  private final Provider<BillBookRepository> billBookDataSourceProvider;

  private final Provider<MemberRepository> memberDataSourceProvider;

  private final Provider<MemberBookRepository> memberBookDataSourceProvider;

  /**
   * Providers are stored, not called, so nothing is created until get().
   */
  public BookRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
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
    // Each parameter goes to the field of the same type with no null check, so a null provider
    // only shows up as a NullPointerException when get() calls it.
    this.dataApiProvider = dataApiProvider;
    this.tagDataSourceProvider = tagDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
    this.billTagDataSourceProvider = billTagDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.cateExtendDataSourceProvider = cateExtendDataSourceProvider;
    this.billBookDataSourceProvider = billBookDataSourceProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
    this.memberBookDataSourceProvider = memberBookDataSourceProvider;
  }

  /**
   * Argument order must match the constructor. All eleven Provider types differ, so a swapped pair
   * fails to compile.
   */
  public static BookRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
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
    // Only forwards to the constructor, so nothing is validated or called here either.
    return new BookRepositoryFactory(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider);
  }

  /**
   * Every injected field is unset here, so a caller outside get() must inject them itself.
   */
  public static BookRepository createInstance() {
    // Uses the no-argument constructor, which is the only place this file creates a
    // BookRepository.
    return new BookRepository();
  }

  @Override
  public BookRepository get() {
    // The instance exists before any provider runs, and get() has no catch, so if a provider
    // throws, the partly filled repository is dropped rather than returned.
    BookRepository instance = createInstance();
    // Base-class fields come first. Each provider is called once per get(), so every
    // BookRepository gets whatever its providers hand out on that call.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    // Each inject call evaluates its provider right before storing the value, so a throwing
    // provider stops the chain and leaves every later field unset on the discarded instance.
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    // These four calls on the bill injector set the bill, remark, bill-tag and rule sources, and
    // they must stay in step with the fields that helper declares.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The category source and its extension source go through the category injector, which takes a
    // CategoryDataSource rather than a repository type.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSourceProvider.get());
    // The last three fields are set through the book injector, so adding a field there also needs
    // a new provider, constructor parameter, create() parameter and inject call here.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSourceProvider.get());
    // Returned with all eleven fields set, as a new BookRepository on each call.
    return instance;
  }
}
