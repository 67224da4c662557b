/*
 * Sets the six dependency fields of a BaseBillRepository: the API client and tag store declared by
 * its bases, and the bill, remark, bill-tag and rule stores it declares. injectMembers reads each
 * provider once and passes the object to the static setter of the declaring class. The four
 * bill-level setters are public static so injectors of subclasses can fill the same fields. The
 * sync methods use the API client together with the bill store, so both must be set before any
 * sync runs.
 */
package app.repository2;

import app.repository.BillRemarkRepository;
import app.repository.BillTagRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

/**
 * Fills the fields BaseBillRepository declares plus those inherited from BaseTagRepository. The
 * assets, book, budget and category factories also call its static setters, so changing a setter's
 * signature affects all of them.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseBillRepositoryMembersInjector implements dagger.MembersInjector<BaseBillRepository> {
  /**
   * Feeds dataApiDataSource, which image upload and the create, update and delete bill calls all
   * go through.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagProvider;

  /**
   * Feeds billDataSource, the store that each status filter (0, 2, 3, 4 and 5) and markSynced read
   * bills from.
   */
  private final Provider<app.repository.BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  /**
   * Feeds billTagDataSource, written by saveBillTags and by deleteBill for bills with status 0 or
   * 4.
   */
  private final Provider<BillTagRepository> billTagProvider;

  /**
   * Feeds ruleDataSource, which BaseAssetsRepository.deleteAssets reads through this inherited
   * field.
   */
  private final Provider<RuleRepository> ruleProvider;

  /**
   * Keeps the providers unresolved until injectMembers() runs.
   */
  public BaseBillRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<app.repository.BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.billRemarkProvider = billRemarkDataSourceProvider;
    this.billTagProvider = billTagDataSourceProvider;
    this.ruleProvider = ruleDataSourceProvider;
  }

  /**
   * Base-class fields are set before this class's own. If a get() throws, every later field stays
   * unset, and any method that reads one of those fields throws on first access.
   */
  @Override
  public void injectMembers(BaseBillRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagProvider.get());
    // The setters from here on are this class's own, declared below.
    injectBillDataSource(instance, billProvider.get());
    injectBillRemarkDataSource(instance, billRemarkProvider.get());
    injectBillTagDataSource(instance, billTagProvider.get());
    injectRuleDataSource(instance, ruleProvider.get());
  }

  /**
   * Same as the constructor, argument order included.
   */
  public static dagger.MembersInjector<BaseBillRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<app.repository.BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider) {
    return new BaseBillRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider);
  }

  /**
   * Assigns the public JVM field behind the Kotlin lateinit property. Because the parameter is
   * typed BaseBillRepository, it accepts any subtype, which is how the assets, book and search
   * injectors reuse it.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBillRepository.billDataSource")
  public static void injectBillDataSource(BaseBillRepository instance,
      app.repository.BillRepository billDataSource) {
    instance.billDataSource = billDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBillRepository.billRemarkDataSource")
  public static void injectBillRemarkDataSource(BaseBillRepository instance,
      BillRemarkRepository billRemarkDataSource) {
    instance.billRemarkDataSource = billRemarkDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBillRepository.billTagDataSource")
  public static void injectBillTagDataSource(BaseBillRepository instance,
      BillTagRepository billTagDataSource) {
    instance.billTagDataSource = billTagDataSource;
  }

  /**
   * The field is overwritten without a check, so a second call replaces whatever store was set
   * before.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBillRepository.ruleDataSource")
  public static void injectRuleDataSource(BaseBillRepository instance, RuleRepository ruleDataSource) {
    instance.ruleDataSource = ruleDataSource;
  }
}
