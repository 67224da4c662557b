/*
 * Builds MatchingRulesSettingsRepository objects for Dagger: newInstance calls the no-argument
 * constructor, and get() then hands the value of each of six stored Providers to a static setter.
 * Those setters sit on BaseRepositoryMembersInjector for the data API source,
 * BaseTagRepositoryMembersInjector for the tag source, and BaseBillRepositoryMembersInjector for
 * the bill, remark, bill-tag and rule sources. MatchingRulesSettingsRepositoryMembersInjector
 * makes the same six calls on existing objects, so both classes must change together.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates a new MatchingRulesSettingsRepository on every get() call and fills its six data sources.
 * Providers are held instead of values, so nothing is looked up until get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingRulesSettingsRepositoryFactory implements Factory<MatchingRulesSettingsRepository> {
    private final Provider<DataApiDataSource> dataApiDataSource;

    private final Provider<TagRepository> tagDataSource;

    private final Provider<BillRepository> billDataSource;

    private final Provider<BillRemarkRepository> billRemarkDataSource;

    private final Provider<BillTagRepository> billTagDataSource;

    private final Provider<RuleRepository> ruleDataSource;

    /**
     * The providers are stored unchecked, so a null one fails only when get() calls it.
     */
    public MatchingRulesSettingsRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<TagRepository> tagDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<BillRemarkRepository> billRemarkDataSourceProvider, Provider<BillTagRepository> billTagDataSourceProvider, Provider<RuleRepository> ruleDataSourceProvider) {
        this.dataApiDataSource = dataApiDataSourceProvider;
        this.tagDataSource = tagDataSourceProvider;
        this.billDataSource = billDataSourceProvider;
        this.billRemarkDataSource = billRemarkDataSourceProvider;
        this.billTagDataSource = billTagDataSourceProvider;
        this.ruleDataSource = ruleDataSourceProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static MatchingRulesSettingsRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<TagRepository> tagDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<BillRemarkRepository> billRemarkDataSourceProvider, Provider<BillTagRepository> billTagDataSourceProvider, Provider<RuleRepository> ruleDataSourceProvider) {
        return new MatchingRulesSettingsRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider);
    }

    /**
     * Returns an object with none of its sources injected; only get() or the members injector
     * fills them.
     */
    public static MatchingRulesSettingsRepository newInstance() {
        return new MatchingRulesSettingsRepository();
    }

    @Override
    public MatchingRulesSettingsRepository get() {
        // Each provider is asked once per get(); whether it returns a shared or a new object
        // depends on its own binding.
        MatchingRulesSettingsRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        // Reached only after all six setters succeed; if any provider or setter throws, the partly
        // filled object never leaves this method.
        return instance;
    }
}
