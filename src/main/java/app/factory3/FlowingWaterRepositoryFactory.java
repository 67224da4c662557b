package app.factory3;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.BudgetRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BillRepositoryFactory;
import app.repository2.BookRepositoryFactory;
import app.repository2.CateRepositoryFactory;
import app.repository2.TagRepositoryFactory;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FlowingWaterRepositoryFactory implements Factory<FlowingWaterRepository> {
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

  private final Provider<BudgetRepository> budgetDataSource;

  public FlowingWaterRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
      Provider<BudgetRepository> budgetDataSourceProvider) {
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

    this.budgetDataSource = budgetDataSourceProvider;
  }

  public static FlowingWaterRepositoryFactory create(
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
      Provider<BudgetRepository> budgetDataSourceProvider) {
    return new FlowingWaterRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider, budgetDataSourceProvider);}

  public static FlowingWaterRepository createInstance() {
    return new FlowingWaterRepository();
  }

  @Override
  public FlowingWaterRepository get() {
    FlowingWaterRepository instance = createInstance();
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    TagRepositoryFactory.injectTagDataSource(instance, tagDataSource.get());
    BillRepositoryFactory.injectBillDataSource(instance, billDataSource.get());
    BillRepositoryFactory.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BillRepositoryFactory.injectBillTagDataSource(instance, billTagDataSource.get());
    BillRepositoryFactory.injectRuleDataSource(instance, ruleDataSource.get());
    CateRepositoryFactory.injectCategoryDataSource(instance, categoryDataSource.get());
    CateRepositoryFactory.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    BookRepositoryFactory.injectBillBookDataSource(instance, billBookDataSource.get());
    BookRepositoryFactory.injectMemberDataSource(instance, memberDataSource.get());
    BookRepositoryFactory.injectMemberBookDataSource(instance, memberBookDataSource.get());
    FlowingWaterRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSource.get());
    return instance;
  }
}
