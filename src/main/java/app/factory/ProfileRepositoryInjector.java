/*
 * Fills the eight data sources of a ProfileRepository that already exists instead of creating one.
 * The constructor or create() stores eight providers, and each injectMembers() call asks every
 * provider for a value and passes it to the shared static setters. Unlike
 * ProfileRepositoryFactory, it never constructs the target, so the caller owns creation and must
 * inject before relying on the object's sources. Calling it twice on one object runs all eight
 * setters again with fresh provider results.
 */
package app.factory;

import javax.inject.Provider;

import dagger.MembersInjector;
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

/**
 * Being a MembersInjector, its one working method is injectMembers, which returns nothing and acts
 * only through its argument.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ProfileRepositoryInjector implements MembersInjector<ProfileRepository> {
    /**
     * The provider fields are final and set once in the constructor, so an injector keeps the same
     * eight providers for its whole life.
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
     * The parameter list matches ProfileRepositoryFactory's in type and order, so the same eight
     * providers can be handed to both classes. No argument is checked for null.
     */
    public ProfileRepositoryInjector(Provider<DataApiDataSource> dataApiProvider,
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
     * Returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<ProfileRepository> create(
            Provider<DataApiDataSource> dataApiProvider, Provider<TagRepository> tagDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<BillRemarkRepository> billRemarkDataSourceProvider, Provider<BillTagRepository> billTagDataSourceProvider, Provider<RuleRepository> ruleDataSourceProvider, Provider<AssetsRepository> assetsDataSourceProvider, Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        return new ProfileRepositoryInjector(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
    }

    /**
     * A null instance is not rejected here and is passed straight to the setters. If a provider
     * throws midway, the setters already run keep their effect and the later ones are not called.
     */
    @Override
    public void injectMembers(ProfileRepository instance) {
        // Same setters and sequence as ProfileRepositoryFactory.get(), so change both together.
        // Each provider is asked once per call.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        // The tag field goes through BaseTagRepositoryMembersInjector. ProfileRepository must be accepted by
        // these shared setters.
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
        // The four bill-related fields share BaseBillRepositoryMembersInjector's setters.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
        // The assets and member-assets fields share BaseAssetsRepositoryMembersInjector's setters.
        BaseAssetsRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        // This is the last setter. After it returns, the object has received a value from each of
        // the eight providers.
        BaseAssetsRepositoryMembersInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSourceProvider.get());
    }
}
