/*
 * Dagger factory that builds a BillEditRepository from twelve stored providers. The constructor
 * and create() only keep the providers, and nothing is resolved until get() runs. get() makes the
 * object through its no-argument constructor. It then resolves each provider once and passes the
 * value to a static setter on the injector of the class that owns that field: the data API, tag,
 * bill, category and book injectors, and finally BillEditRepository's own. Every get() call yields
 * a new repository, but whether the injected sources are shared or new depends on how each
 * provider is scoped.
 */
package app.injection;

import com.android.miaoa.achai.api.DataApiDataSource;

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
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() call builds a new BillEditRepository. It injects the eight sources that
 * SearchRepositoryFactory uses plus bill-book, member, member-book and assets sources.
 * BillEditRepositoryMembersInjector.injectMembers() must cover the same twelve.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillEditRepositoryFactory implements Factory<BillEditRepository> {
  /**
   * Each source is kept as a Provider rather than a value, so resolution is deferred to get() and
   * repeated on every call.
   */
  private final Provider<DataApiDataSource> dataApiSource;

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

  private final Provider<AssetsRepository> assetsDataSource;

  /**
   * Assigns the twelve providers one-to-one to fields and invokes none of them, so building the
   * factory creates none of the dependencies.
   */
  public BillEditRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    // The fields drop the Provider suffix that the parameter names carry, but they hold the same
    // provider objects.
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
    // This is the last assignment, and the field order here matches the parameter order of both
    // this constructor and create().
    this.assetsDataSource = assetsDataSourceProvider;
  }

  /**
   * Static wrapper over the constructor, taking the same twelve providers in the same order.
   */
  public static BillEditRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
    return new BillEditRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Calls the no-argument constructor only, so the repository comes back with all twelve sources
   * unset, and any caller must inject them itself, as get() does.
   */
  public static BillEditRepository newInstance() {
    return new BillEditRepository();
  }

  @Override
  public BillEditRepository get() {
    // The first eight injections match SearchRepositoryFactory.get(), so change them together. If a provider
    // throws, the partial instance is never returned.
    BillEditRepository instance = newInstance();
    // Each provider is called exactly once per get(), in this order, so any provider with side
    // effects runs in this order too.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // Four sources (bill, bill remark, bill tag and rule) are set through the bill-level injector.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The category and category-extension sources share the category-level injector.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // Bill-book, member and member-book sources go through BaseBookRepositoryMembersInjector.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    // The assets setter belongs to BillEditRepositoryMembersInjector, so this factory relies on that class's
    // public static method.
    BillEditRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    // By this point all twelve fields have been set, so the caller receives a repository with
    // every source injected.
    return instance;
  }
}
