/*
 * Fills the fields of a CreateCateBudgetRepository created elsewhere, in the same order as the
 * factory's get. The nine shared base fields go through the static helpers of the base injectors,
 * then cateExtendDataSource goes through this class's own static injectCateExtendDataSource. The
 * factory calls that static method as well, so both ways of building the repository end in the
 * same assignment. An injector instance holds only its ten providers.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateCateBudgetRepositoryMembersInjector implements MembersInjector<CreateCateBudgetRepository> {
  /**
   * Final providers, one per field, set only by the constructor; injectMembers reads them but
   * never replaces them.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  /**
   * Imported from app.repository, so this provider yields the data source rather than a class from
   * this package.
   */
  private final Provider<BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  private final Provider<BillBookRepository> billBookDataSourceProvider;

  /**
   * Feeds the one field CreateCateBudgetRepository adds over its base, the lateinit
   * cateExtendDataSource.
   */
  private final Provider<CateExtendRepository> cateExtendDataSourceProvider;

  /**
   * Stores the ten providers without resolving them. Values are fetched fresh each time injectMembers() runs.
   */
  public CreateCateBudgetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // A null provider is kept as given and throws a NullPointerException only once injectMembers
    // calls get on it.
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
   * Same as the constructor, returned as g. The provider order must match the constructor, with
   * cateExtendDataSourceProvider last.
   */
  public static MembersInjector<CreateCateBudgetRepository> create(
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
    // Each call makes a separate injector over the given providers; such injectors share no state.
    return new CreateCateBudgetRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider, billBookDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Public and static so the factory can set this field on its own instance without creating an
   * injector.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.budget.CreateCateBudgetRepository.cateExtendDataSource")
  public static void injectCateExtendDataSource(CreateCateBudgetRepository instance,
      CateExtendRepository cateExtendDataSource) {
    // Java can assign the property directly because a Kotlin lateinit property exposes its backing
    // field with the property's own visibility. A null written here makes later reads throw
    // UninitializedPropertyAccessException.
    instance.cateExtendDataSource = cateExtendDataSource;
  }

  /**
   * Running this twice on the same instance asks every provider again and overwrites all ten
   * fields.
   */
  @Override
  public void injectMembers(CreateCateBudgetRepository instance) {
    // If a get throws partway, the fields written above it keep their new values and the later
    // ones are not written.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // The bill, bill remark, bill tag and rule sources are written one after another through the
    // bill-base helper.
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The three budget-base fields come last among the shared ones, the same order the factory
    // uses before the subclass field.
    BaseBudgetRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
    BaseBudgetRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    // Set last, after all the shared fields. If an earlier provider throws, this field is left
    // untouched.
    injectCateExtendDataSource(instance, cateExtendDataSourceProvider.get());
  }
}
