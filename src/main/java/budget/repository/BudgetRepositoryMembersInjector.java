/*
 * Fills the injectable fields of a BudgetRepository that already exists. The constructor or create
 * stores one Provider per field. injectMembers then asks each provider for a value and passes it
 * to the static helper of the base-class injector named for that field. The nine values go in a
 * fixed order: the BaseRepository field first, then the tag, bill and budget fields.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BudgetRepositoryMembersInjector implements MembersInjector<BudgetRepository> {
  /**
   * One provider per injected field; all nine are final, set once by the constructor, and held for
   * the life of the injector.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  /**
   * Fully qualified because in this package the simple name BudgetRepository means the class being
   * injected, not this app.repository data source.
   */
  private final Provider<app.repository.BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  private final Provider<BillBookRepository> billBookDataSourceProvider;

  /**
   * Stores the providers without resolving them. No provider value is fetched until injectMembers() runs, and
   * none is cached here.
   */
  public BudgetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    // A null provider is stored as given and fails with a NullPointerException only when
    // injectMembers calls get on it.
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
   * Same as the constructor. The providers must follow the constructor's order exactly, and the
   * result is typed as g rather than the concrete class.
   */
  public static MembersInjector<BudgetRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    // Each call builds a separate injector around the same providers; injectors made this way
    // share nothing else.
    return new BudgetRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider, billBookDataSourceProvider);
  }

  /**
   * Runs on an object built elsewhere; calling it again on the same instance asks every provider
   * again and overwrites all nine fields.
   */
  @Override
  public void injectMembers(BudgetRepository instance) {
    // If any get throws, the fields set on the lines above stay set and the ones below are not
    // written.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // Four values in a row go through the bill-base helper: the bill, bill remark, bill tag and
    // rule sources.
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The last three go through the budget-base helper; this injector sets no field beyond these
    // nine.
    BaseBudgetRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
  }
}
