/*
 * Produces TransferRepository objects wired with eight sources. The constructor or create() stores
 * a provider per source. get() constructs a bare TransferRepository through newInstance() and
 * hands it, with one value from each provider, to static setters grouped by base type: data API,
 * tag, four bill-related and two assets. The provider types, setter calls and sequence are the
 * same as for ProfileRepository, so the two targets take identical dependencies. Only the
 * providers are kept, and nothing is remembered between get() calls.
 */
package app.factory;

import javax.inject.Provider;

import app.repository.AssetsRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.MemberAssetsRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseAssetsRepositoryMembersInjector;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import dagger.internal.ScopeMetadata;

/**
 * Implementing dagger.internal.Factory makes this a Provider<TransferRepository>. Each request
 * through it ends in get(), and so in a brand-new object.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class TransferRepositoryFactory implements dagger.internal.Factory<TransferRepository> {
    /**
     * The eight provider fields are read only in get(), and the constructor is the single place
     * that writes them.
     */
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<TagRepository> tagDataSourceProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

    private final Provider<BillTagRepository> billTagDataSourceProvider;

    private final Provider<RuleRepository> ruleDataSourceProvider;

    private final Provider<AssetsRepository> assetsDataSourceProvider;

    private final Provider<MemberAssetsRepository> memberAssetsDataSourceProvider;

    /**
     * No argument is checked. A null provider is found only when get() reaches its setter and
     * calls get() on it, which throws a NullPointerException.
     */
    public TransferRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
                                     Provider<TagRepository> tagDataSourceProvider,
                                     Provider<BillRepository> billDataSourceProvider,
                                     Provider<BillRemarkRepository> billRemarkDataSourceProvider,
                                     Provider<BillTagRepository> billTagDataSourceProvider,
                                     Provider<RuleRepository> ruleDataSourceProvider,
                                     Provider<AssetsRepository> assetsDataSourceProvider,
                                     Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.tagDataSourceProvider = tagDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
        this.billTagDataSourceProvider = billTagDataSourceProvider;
        this.ruleDataSourceProvider = ruleDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
        this.memberAssetsDataSourceProvider = memberAssetsDataSourceProvider;
    }

    /**
     * Returns a new factory on every call. Two factories built from the same providers behave
     * alike because they hold no other state.
     */
    public static TransferRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
                                                   Provider<TagRepository> tagDataSourceProvider,
                                                   Provider<BillRepository> billDataSourceProvider,
                                                   Provider<BillRemarkRepository> billRemarkDataSourceProvider,
                                                   Provider<BillTagRepository> billTagDataSourceProvider,
                                                   Provider<RuleRepository> ruleDataSourceProvider,
                                                   Provider<AssetsRepository> assetsDataSourceProvider,
                                                   Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        return new TransferRepositoryFactory(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
    }

    /**
     * Plain constructor call. None of the eight fields is set yet.
     */
    public static TransferRepository newInstance() {
        // get() calls this first and fills the result straight after. Code that uses it directly
        // has to supply all eight sources some other way.
        return new TransferRepository();
    }

    /**
     * If any provider throws, the exception leaves get() and the partly filled object is never
     * returned to the caller.
     */
    @Override
    public TransferRepository get() {
        // Each get() creates a new TransferRepository and calls each of the eight providers
        // exactly once.
        TransferRepository instance = newInstance();
        // The setters come from BaseRepositoryMembersInjector, BaseTagRepositoryMembersInjector,
        // BaseBillRepositoryMembersInjector and BaseAssetsRepositoryMembersInjector, so TransferRepository must be a type
        // each of them accepts.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
        // The bill, bill remark, bill tag and rule fields all go through BaseBillRepositoryMembersInjector's
        // setters.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
        // Keep this sequence matching any members injector for TransferRepository when adding or
        // removing a field.
        BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSourceProvider.get());
        // The caller takes the object over. No field of this factory refers to it afterwards.
        return instance;
    }
}
