/*
 * Produces BudgetRepository objects for Dagger by holding nine providers and resolving them on
 * demand. The constructor and create only store the providers, and no dependency is fetched until
 * get() runs. Each get() builds a new object through newInstance(), then asks every provider once
 * for its value and hands it to a static setter on one of four injector classes. The object is
 * returned only after all nine fields are set.
 */
package budget.repository;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateBudgetRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBudgetRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BudgetRepositoryFactory implements Factory<BudgetRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  /**
   * Fully qualified because the simple name BudgetRepository in this file means the same-package
   * class this factory builds, not this data source type.
   */
  private final Provider<app.repository.BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  private final Provider<BillBookRepository> billBookDataSourceProvider;

  /**
   * Keeps the providers exactly as given and neither calls nor checks them, so a null provider
   * only fails later, when get() calls it.
   */
  public BudgetRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.tagDataSourceProvider = tagDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
    this.billTagDataSourceProvider = billTagDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.budgetDataSourceProvider = budgetDataSourceProvider;
    this.cateBudgetDataSourceProvider = cateBudgetDataSourceProvider;
    this.billBookDataSourceProvider = billBookDataSourceProvider;
  }

  /**
   * Static entry point that passes all nine providers, in the same parameter order, to the
   * constructor.
   */
  public static BudgetRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    return new BudgetRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider, billBookDataSourceProvider);
  }

  /**
   * Returns a bare object with none of the nine dependencies set, so anyone who uses it directly
   * must inject them before use.
   */
  public static BudgetRepository newInstance() {
    return new BudgetRepository();
  }

  @Override
  public BudgetRepository get() {
    // The fields are set in the same order as BudgetRepositoryMembersInjector.injectMembers(), so both
    // paths leave a presenter in the same state. Keep the two lists in step when a field is added
    // or removed.
    BudgetRepository instance = newInstance();
    // Each provider is resolved at the moment of injection, so a provider that returns a new value
    // gives each get() call its own dependencies.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    // Four setters on the same bill injector class fill the bill, remark, tag and rule sources.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The last three sources (budget, category budget and bill book) are set through the budget
    // injector class.
    BaseBudgetRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    // The caller receives the object only after all nine setters have run.
    return instance;
  }
}
