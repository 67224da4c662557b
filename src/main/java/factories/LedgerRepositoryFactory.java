/*
 * Builds LedgerRepository instances under Dagger's Factory contract. The constructor and create
 * only store eleven providers, so nothing is resolved until get() runs. get() makes a new
 * LedgerRepository with its no-argument constructor, then passes it one value from each provider.
 * Each value goes through the static inject method of the base-repository, tag, bill, category or
 * book injector. Each get() call creates a new object and calls every provider once, in the same
 * order as LedgerRepositoryMembersInjector.injectMembers.
 */
package factories;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LedgerRepositoryFactory implements Factory<LedgerRepository> {
  /**
   * Providers are kept instead of values, so building this factory resolves nothing.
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

  private final Provider<app.repository.MemberRepository> memberDataSource;

  private final Provider<MemberBookRepository> memberBookDataSource;

  /**
   * Assigns the providers without calling or null-checking them; a null provider fails only when
   * get() reaches it.
   */
  public LedgerRepositoryFactory(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
      Provider<CategoryDataSource> categoryDataSource,
      Provider<CateExtendRepository> cateExtendDataSource,
      Provider<BillBookRepository> billBookDataSource,
      Provider<app.repository.MemberRepository> memberDataSource,
      Provider<MemberBookRepository> memberBookDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.billRemarkDataSource = billRemarkDataSource;
    this.billTagDataSource = billTagDataSource;
    this.ruleDataSource = ruleDataSource;
    this.categoryDataSource = categoryDataSource;
    this.cateExtendDataSource = cateExtendDataSource;
    this.billBookDataSource = billBookDataSource;
    this.memberDataSource = memberDataSource;
    this.memberBookDataSource = memberBookDataSource;
  }

  public static LedgerRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
      Provider<CategoryDataSource> categoryDataSource,
      Provider<CateExtendRepository> cateExtendDataSource,
      Provider<BillBookRepository> billBookDataSource,
      Provider<app.repository.MemberRepository> memberDataSource,
      Provider<MemberBookRepository> memberBookDataSource) {
    return new LedgerRepositoryFactory(dataApiDataSource, tagDataSource, billDataSource, billRemarkDataSource, billTagDataSource, ruleDataSource, categoryDataSource, cateExtendDataSource, billBookDataSource, memberDataSource, memberBookDataSource);
  }

  /**
   * Only constructs the object. None of the eleven dependencies are set by this method, so a
   * caller that skips get() must inject them itself, for example with
   * LedgerRepositoryMembersInjector.
   */
  public static LedgerRepository newInstance() {
    return new LedgerRepository();
  }

  @Override
  public LedgerRepository get() {
    LedgerRepository instance = newInstance();
    // Each provider's get() runs just before its value is passed. If one throws, the calls before
    // it have already run and the instance is never returned.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // The bill, bill-remark, bill-tag and rule sources all go through the bill injector.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The category and category-extension sources go through the category injector.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // The book, member and member-book sources come last, through the book injector.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    return instance;
  }
}
