/*
 * Creates TicketBillRepository objects with six sources: data API, tag, bill, bill remark, bill
 * tag and rule. The constructor or create() keeps one provider per source. get() builds a bare
 * object with newInstance() and passes it, with one fresh value from each provider, to the shared
 * base, tag and bill setters in that order. Unlike the asset-holding factories, it has no assets
 * or member-assets providers and keeps no state beyond the six providers.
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

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * As a Factory it also serves as a Provider<TicketBillRepository>, and every request yields a new
 * object.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TicketBillRepositoryFactory implements Factory<TicketBillRepository> {

    /**
     * The provider fields are final and are read only in get(), once each per call.
     */
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    private final Provider<BillRepository> billRepositoryProvider;

    private final Provider<BillRemarkRepository> billRemarkRepositoryProvider;

    private final Provider<BillTagRepository> billTagRepositoryProvider;

    private final Provider<RuleRepository> ruleRepositoryProvider;

    /**
     * The providers are taken without null checks. A null one throws a NullPointerException only
     * when get() reaches it.
     */
    public TicketBillRepositoryFactory(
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

    public static TicketBillRepositoryFactory create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<TagRepository> tagRepositoryProvider,
            Provider<BillRepository> billRepositoryProvider,
            Provider<BillRemarkRepository> billRemarkRepositoryProvider,
            Provider<BillTagRepository> billTagRepositoryProvider,
            Provider<RuleRepository> ruleRepositoryProvider
    ) {
        return new TicketBillRepositoryFactory(
                dataApiDataSourceProvider,
                tagRepositoryProvider,
                billRepositoryProvider,
                billRemarkRepositoryProvider,
                billTagRepositoryProvider,
                ruleRepositoryProvider
        );
    }

    /**
     * Does no wiring. TicketBillRepository's constructor takes no arguments, so all six sources
     * are unset on the result until get() or TicketBillRepositoryMembersInjector fills them.
     */
    public static TicketBillRepository newInstance() {
        return new TicketBillRepository();
    }

    @Override
    public TicketBillRepository get() {
        TicketBillRepository instance = newInstance();
        // TicketBillRepository extends BaseBillRepository, yet it is also passed to the data API
        // and tag setters, so those setters' parameter types must be parents of it.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, this.dataApiDataSourceProvider.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, this.tagRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, this.billRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, this.billRemarkRepositoryProvider.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, this.billTagRepositoryProvider.get());
        // The rule source is set last. If an earlier provider throws, this line is not reached and
        // no object is returned.
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, this.ruleRepositoryProvider.get());
        // Nothing is cached, so each get() call returns a distinct object.
        return instance;
    }
}
