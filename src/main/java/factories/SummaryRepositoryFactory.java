/*
 * Builds SummaryRepository instances for Dagger from six providers. get() creates a new
 * SummaryRepository and fills it through the shared static injectors. It sets the data API source
 * first, then the tag source, then the bill, bill-remark, bill-tag and rule sources through the
 * bill injector. This matches LedgerRepositoryFactory up to the bill group, but no category or
 * book sources are taken. Each get() call yields a new object and calls every provider once.
 */
package factories;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SummaryRepositoryFactory implements Factory<SummaryRepository> {
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  /**
   * Stores providers only; a null provider is noticed only when get() calls it.
   */
  public SummaryRepositoryFactory(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource) {
    this.dataApiDataSource = dataApiDataSource;
    this.tagDataSource = tagDataSource;
    this.billDataSource = billDataSource;
    this.billRemarkDataSource = billRemarkDataSource;
    this.billTagDataSource = billTagDataSource;
    this.ruleDataSource = ruleDataSource;
  }

  public static SummaryRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSource,
      Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
      Provider<BillRemarkRepository> billRemarkDataSource,
      Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource) {
    return new SummaryRepositoryFactory(dataApiDataSource, tagDataSource, billDataSource, billRemarkDataSource, billTagDataSource, ruleDataSource);
  }

  /**
   * Returns an object with none of the six dependencies set, so callers that bypass get() must
   * inject them.
   */
  public static SummaryRepository newInstance() {
    return new SummaryRepository();
  }

  @Override
  public SummaryRepository get() {
    SummaryRepository instance = newInstance();
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // The bill, remark, bill-tag and rule sources all go through the bill injector, matching the
    // bill group in LedgerRepositoryFactory.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    return instance;
  }
}
