/*
 * Sets all eleven dependency fields of a BaseBookRepository, from the API client at the root of
 * its class chain down to the book, member and member-book stores it declares. The constructor
 * keeps the providers unresolved. injectMembers reads each provider once, delegates the eight
 * inherited fields to the base injectors' static setters, and writes the last three itself.
 * saveBillBookInfo and saveBillBookList use the book, member, member-book and tag stores, so all
 * of these must be set before a server book list is saved.
 */
package app.repository2;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository.BillRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

/**
 * Fills every field of a BaseBookRepository. It calls the category factory's setters, so
 * BaseBookRepository is a BaseCateRepository and therefore also a BaseBillRepository and a
 * BaseTagRepository.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseBookRepositoryMembersInjector implements dagger.MembersInjector<BaseBookRepository> {
  /**
   * Feeds dataApiDataSource, declared at the root base class and set through that class's
   * injector.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  /**
   * Feeds tagDataSource, which saveBillBookInfo writes a book's tags to whenever the server sends
   * any.
   */
  private final Provider<TagRepository> tagProvider;

  private final Provider<BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  private final Provider<BillTagRepository> billTagProvider;

  private final Provider<RuleRepository> ruleProvider;

  /**
   * Feeds categoryDataSource. The object it returns must already carry its own injected dao,
   * because CategoryDataSource reads dao on every call.
   */
  private final Provider<CategoryDataSource> categoryProvider;

  private final Provider<CateExtendRepository> cateExtendProvider;

  /**
   * Feeds billBookDataSource, which saveBillBookInfo writes each server book into before it stores
   * that book's members.
   */
  private final Provider<BillBookRepository> billBookProvider;

  /**
   * Feeds memberDataSource, which stores the members of each saved book and answers getMemberInfos
   * and getMembersByIds.
   */
  private final Provider<MemberRepository> memberProvider;

  /**
   * Feeds memberBookDataSource. It receives one MemberBook per member of each book, and in
   * saveBillBookList it also gets the list of bookId_memberId keys still present; for example,
   * book 7 with member 3 gives the key 7_3.
   */
  private final Provider<MemberBookRepository> memberBookProvider;

  /**
   * Stores eleven providers and reads none of them here. Dependency lookup waits for injectMembers().
   */
  public BaseBookRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.billRemarkProvider = billRemarkDataSourceProvider;
    this.billTagProvider = billTagDataSourceProvider;
    this.ruleProvider = ruleDataSourceProvider;
    this.categoryProvider = categoryDataSourceProvider;
    this.cateExtendProvider = cateExtendDataSourceProvider;
    this.billBookProvider = billBookDataSourceProvider;
    this.memberProvider = memberDataSourceProvider;
    this.memberBookProvider = memberBookDataSourceProvider;
  }

  /**
   * The eight inherited fields are set first, in base-class order, then the three book fields. If
   * a get() throws, every later field stays unset and throws when first read.
   */
  @Override
  public void injectMembers(BaseBookRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleProvider.get());
    // The category fields go through the category injector, which accepts this instance because
    // BaseBookRepository extends BaseCateRepository.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendProvider.get());
    // The three book-level fields are declared by BaseBookRepository, so they use the setters
    // below.
    injectBillBookDataSource(instance, billBookProvider.get());
    injectMemberDataSource(instance, memberProvider.get());
    injectMemberBookDataSource(instance, memberBookProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. All the types differ, so
   * a misordered call does not compile.
   */
  public static dagger.MembersInjector<BaseBookRepository> create(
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
    return new BaseBookRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider);
  }

  /**
   * Writes the Kotlin lateinit backing field, which is public because the property's setter is
   * public. These three setters are listed in a different order from the calls in injectMembers,
   * so their order here carries no meaning.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBookRepository.billBookDataSource")
  public static void injectBillBookDataSource(BaseBookRepository instance,
      BillBookRepository billBookDataSource) {
    instance.billBookDataSource = billBookDataSource;
  }

  /**
   * A later call replaces the stored member-book store; nothing checks for an earlier value.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBookRepository.memberBookDataSource")
  public static void injectMemberBookDataSource(BaseBookRepository instance,
      MemberBookRepository memberBookDataSource) {
    instance.memberBookDataSource = memberBookDataSource;
  }

  /**
   * If null is written here, memberDataSource reads as uninitialized, so getMemberInfos and
   * getMembersByIds throw on first use.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBookRepository.memberDataSource")
  public static void injectMemberDataSource(BaseBookRepository instance,
      MemberRepository memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }
}
