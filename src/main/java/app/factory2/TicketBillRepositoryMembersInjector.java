/*
 * Sets the six data sources of an existing TicketBillRepository instead of creating one. The
 * constructor or create() keeps one provider per source. injectMembers() asks each provider for a
 * value and passes it to the same base, tag and bill setters, in the same sequence, as
 * TicketBillRepositoryFactory.get(). A change to the set of sources has to be made in both classes
 * to keep them alike. The providers are its only state.
 */
package app.factory2;

import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import dagger.MembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector, whose injectMembers works by side effect on its argument and returns
 * nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class TicketBillRepositoryMembersInjector implements MembersInjector<TicketBillRepository> {

    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    private final Provider<BillRepository> billRepositoryProvider;

    private final Provider<BillRemarkRepository> billRemarkRepositoryProvider;

    private final Provider<BillTagRepository> billTagRepositoryProvider;

    private final Provider<RuleRepository> ruleRepositoryProvider;

    /**
     * The providers are stored unchecked. A null one throws a NullPointerException only once
     * injectMembers calls get() on it.
     */
    public TicketBillRepositoryMembersInjector(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<TagRepository> tagRepositoryProvider,
            Provider<BillRepository> billRepositoryProvider,
            Provider<BillRemarkRepository> billRemarkRepositoryProvider,
            Provider<BillTagRepository> billTagRepositoryProvider,
            Provider<RuleRepository> ruleRepositoryProvider
    ) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
        this.billRepositoryProvider = billRepositoryProvider;
        this.billRemarkRepositoryProvider = billRemarkRepositoryProvider;
        this.billTagRepositoryProvider = billTagRepositoryProvider;
        this.ruleRepositoryProvider = ruleRepositoryProvider;
    }

    /**
     * Declared to return MembersInjector, so callers can use only injectMembers and not this
     * class's own type.
     */
    public static MembersInjector<TicketBillRepository> create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<TagRepository> tagRepositoryProvider,
            Provider<BillRepository> billRepositoryProvider,
            Provider<BillRemarkRepository> billRemarkRepositoryProvider,
            Provider<BillTagRepository> billTagRepositoryProvider,
            Provider<RuleRepository> ruleRepositoryProvider
    ) {
        return new TicketBillRepositoryMembersInjector(
                dataApiDataSourceProvider,
                tagRepositoryProvider,
                billRepositoryProvider,
                billRemarkRepositoryProvider,
                billTagRepositoryProvider,
                ruleRepositoryProvider
        );
    }

    /**
     * Each call runs all six setters again with new provider results. If a provider throws, the
     * setters already run keep their effect and the later ones are skipped.
     */
    @Override
    public void injectMembers(TicketBillRepository instance) {
        // A null instance is not rejected here and is handed on to the setters unchanged.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, this.dataApiDataSourceProvider.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, this.tagRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, this.billRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, this.billRemarkRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, this.billTagRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, this.ruleRepositoryProvider.get());
    }
}
