/*
 * Fills the six data sources of an AutoBillRepository the caller already holds, without
 * constructing one. injectMembers reads each stored Provider once and hands the value to a static
 * setter on BaseRepositoryMembersInjector, BaseTagRepositoryMembersInjector or
 * BaseBillRepositoryMembersInjector. The sequence mirrors AutoBillRepositoryFactory.get, so
 * adding, removing or reordering a source means editing both classes.
 */
package injection;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects the data sources into an existing {@link AutoBillRepository}.
 */
@DaggerGenerated
@QualifierMetadata
public final class AutoBillRepositoryMembersInjector implements MembersInjector<AutoBillRepository> {
  /**
   * Providers stay unresolved here; each call to injectMembers() pulls a fresh value from every one of them.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  /**
   * Last of the six providers; its value is injected after the other five.
   */
  private final Provider<RuleRepository> ruleDataSource;

  /**
   * Takes providers in the same order as the factory's constructor; none are checked, so a null
   * one fails only inside injectMembers.
   */
  public AutoBillRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<TagRepository> tagDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<BillRemarkRepository> billRemarkDataSourceProvider, Provider<BillTagRepository> billTagDataSourceProvider, Provider<RuleRepository> ruleDataSourceProvider) {
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.tagDataSource = tagDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.billRemarkDataSource = billRemarkDataSourceProvider;
    this.billTagDataSource = billTagDataSourceProvider;
    this.ruleDataSource = ruleDataSourceProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<AutoBillRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<TagRepository> tagDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<BillRemarkRepository> billRemarkDataSourceProvider, Provider<BillTagRepository> billTagDataSourceProvider, Provider<RuleRepository> ruleDataSourceProvider) {
    return new AutoBillRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider);
  }

  @Override
  public void injectMembers(AutoBillRepository instance) {
    // Same steps and order as AutoBillRepositoryFactory.get, without creating the object.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    // If a provider throws here, the data API source already set stays on the instance, while the
    // tag source and every later one is left as it was.
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    // Calling injectMembers twice on one object runs all six setters again with freshly fetched
    // values.
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
  }
}
