/*
 * Creates fully injected app.factory.BillRepository objects. get() calls newInstance for a bare
 * object, then writes eight data sources into it through four shared base injectors, in this
 * order: data API, tag, the four bill-related sources, then assets and member assets. Two
 * BillRepository types meet here: the one being built lives in this package, while the bill data
 * source provider hands out app.repository.BillRepository. The providers are fixed at construction
 * and shared by every get() call.
 */
package app.factory;

import javax.inject.Provider;

import app.repository.AssetsRepository;
import app.repository.BillRemarkRepository;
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
 * Apart from its eight final provider fields, it keeps no state between get() calls.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class BillRepositoryFactory implements dagger.internal.Factory<BillRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<TagRepository> tagDataSourceProvider;

    /**
     * Written fully qualified because the bare name BillRepository in this file means the type
     * this factory produces.
     */
    private final Provider<app.repository.BillRepository> billDataSourceProvider;

    private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

    private final Provider<BillTagRepository> billTagDataSourceProvider;

    private final Provider<RuleRepository> ruleDataSourceProvider;

    /**
     * This and the member-assets provider below feed BaseAssetsRepositoryMembersInjector's
     * setters; they are the two fields that set this type apart from the book repositories.
     */
    private final Provider<AssetsRepository> assetsDataSourceProvider;

    private final Provider<MemberAssetsRepository> memberAssetsDataSourceProvider;

    public BillRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
                                  Provider<TagRepository> tagDataSourceProvider,
                                  Provider<app.repository.BillRepository> billDataSourceProvider,
                                  Provider<BillRemarkRepository> billRemarkDataSourceProvider,
                                  Provider<BillTagRepository> billTagDataSourceProvider,
                                  Provider<RuleRepository> ruleDataSourceProvider,
                                  Provider<AssetsRepository> assetsDataSourceProvider,
                                  Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        // Assignments only; a null provider surfaces as a failure only on the first get() that
        // reaches it.
        this.dataApiProvider = dataApiProvider;
        this.tagDataSourceProvider = tagDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
        this.billTagDataSourceProvider = billTagDataSourceProvider;
        this.ruleDataSourceProvider = ruleDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
        this.memberAssetsDataSourceProvider = memberAssetsDataSourceProvider;
    }

    public static BillRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
                                                Provider<TagRepository> tagDataSourceProvider,
                                                Provider<app.repository.BillRepository> billDataSourceProvider,
                                                Provider<BillRemarkRepository> billRemarkDataSourceProvider,
                                                Provider<BillTagRepository> billTagDataSourceProvider,
                                                Provider<RuleRepository> ruleDataSourceProvider,
                                                Provider<AssetsRepository> assetsDataSourceProvider,
                                                Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        // Takes the same argument order as the constructor. All eight provider types differ, so
        // swapping two arguments does not compile.
        return new BillRepositoryFactory(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
    }

    /**
     * Plain constructor call. None of the eight fields is set yet.
     */
    public static BillRepository newInstance() {
        return new BillRepository();
    }

    @Override
    public BillRepository get() {
        // Each get() creates a new instance and calls each of the eight providers exactly once.
        BillRepository instance = newInstance();
        // The setters come from BaseRepositoryMembersInjector, BaseTagRepositoryMembersInjector,
        // BaseBillRepositoryMembersInjector and BaseAssetsRepositoryMembersInjector, so BillRepository must be
        // a type each of them accepts.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        // Comes straight after the data API write; every write here targets the new local instance
        // only.
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
        // The bill, bill remark, bill tag and rule fields all go through BaseBillRepositoryMembersInjector's
        // setters.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        // The remark, tag and rule writes follow the bill source in a fixed sequence that the
        // injector class repeats.
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
        // Keep this sequence in step with BillRepositoryInjector.injectMembers when adding or
        // removing a field.
        BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        // Last write; its provider is asked only after the other seven have returned.
        BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSourceProvider.get());
        // The instance is returned only after all eight writes. If any provider throws, the
        // half-filled object stays local and is dropped, unlike an injector working on an object
        // the caller already holds.
        return instance;
    }
}
