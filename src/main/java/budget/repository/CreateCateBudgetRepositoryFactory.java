/*
 * Builds ready CreateCateBudgetRepository objects for Dagger. get makes an empty instance with
 * newInstance, asks each of the ten providers once for a value, writes it into the matching field,
 * and returns the instance. The nine base fields are written first and cateExtendDataSource last.
 * The providers are held from construction on, and nothing in this class keeps a built instance,
 * so each get call makes a separate object; whether those objects share their data sources depends
 * on what the providers return.
 */
package budget.repository;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.BudgetRepository;
import app.repository.CateBudgetRepository;
import app.repository.CateExtendRepository;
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
public final class CreateCateBudgetRepositoryFactory implements Factory<CreateCateBudgetRepository> {
  /**
   * One final provider per field to fill, held for the life of the factory and asked only inside
   * get.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  /**
   * The simple name BudgetRepository here is the imported app.repository data source, because a
   * single-type import shadows the class of that name in this package.
   */
  private final Provider<BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  private final Provider<BillBookRepository> billBookDataSourceProvider;

  /**
   * The one provider beyond the shared base ones; it feeds the field that
   * CreateCateBudgetRepository declares itself.
   */
  private final Provider<CateExtendRepository> cateExtendDataSourceProvider;

  /**
   * Only stores the ten providers and does not call them. Nothing is resolved, and a null provider
   * goes unnoticed, until get() runs.
   */
  public CreateCateBudgetRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.tagDataSourceProvider = tagDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
    this.billTagDataSourceProvider = billTagDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.budgetDataSourceProvider = budgetDataSourceProvider;
    this.cateBudgetDataSourceProvider = cateBudgetDataSourceProvider;
    this.billBookDataSourceProvider = billBookDataSourceProvider;
    this.cateExtendDataSourceProvider = cateExtendDataSourceProvider;
  }

  /**
   * Same as the constructor. The ten providers must be passed in the constructor's order, with
   * cateExtendDataSourceProvider last.
   */
  public static CreateCateBudgetRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Returns a new factory each time; two factories made from the same providers build
    // independent instances.
    return new CreateCateBudgetRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider, billBookDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Returns a presenter with no data sources set, including cateExtendDataSource. It must be
   * injected before it is used.
   */
  public static CreateCateBudgetRepository newInstance() {
    // The lateinit cateExtendDataSource is still unset here, so reading it throws
    // UninitializedPropertyAccessException until a value is written.
    return new CreateCateBudgetRepository();
  }

  /**
   * If any provider's get throws, the method ends before return and the half-filled instance is
   * dropped without reaching a caller.
   */
  @Override
  public CreateCateBudgetRepository get() {
    // The first nine steps mirror BudgetRepositoryFactory.get(), and the whole list mirrors
    // CreateCateBudgetRepositoryMembersInjector.injectMembers(). Change all three together.
    CreateCateBudgetRepository instance = newInstance();
    // Each value is fetched and written at once; the factory keeps none of them, so the next get
    // call asks every provider again.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    // Four values go through the bill-base helper: the bill, bill remark, bill tag and rule
    // sources, in that order.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The three budget-base fields come after the bill ones; once they are set, only the subclass
    // field is left.
    BaseBudgetRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    // Goes through CreateCateBudgetRepositoryMembersInjector's static helper, so the direct write to the
    // field lives in only one place.
    CreateCateBudgetRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSourceProvider.get());
    // Returns the object just made by newInstance, never one from an earlier call.
    return instance;
  }
}
