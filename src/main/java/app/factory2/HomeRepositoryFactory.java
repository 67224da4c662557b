/*
 * Dagger factory that builds a fully wired HomeRepository on demand. It holds thirteen providers,
 * one for each data source. Each get call creates a bare repository and then fills its fields
 * through the static inject methods of the repository base-class injectors and of
 * HomeRepositoryMembersInjector. The factory keeps no built instance, so every get returns a new
 * repository and asks each provider for a value once. Whether those values are shared between
 * repositories depends on how each provider is scoped.
 */
package app.factory2;

import app.repository.AssetsRepository;
import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberAssetsRepository;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record no scope and no qualifier for this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<HomeRepository> {

    /**
     * Providers are stored unresolved and are queried only inside get, so each repository receives
     * whatever its provider returns at that moment.
     */
    private final Provider<DataApiDataSource> dataApiDataSource;

    private final Provider<TagRepository> tagDataSource;

    private final Provider<BillRepository> billDataSource;

    private final Provider<BillRemarkRepository> billRemarkDataSource;

    private final Provider<BillTagRepository> billTagDataSource;

    private final Provider<RuleRepository> ruleDataSource;

    private final Provider<CategoryDataSource> categoryDataSource;

    private final Provider<CateExtendRepository> cateExtendDataSource;

    private final Provider<BillBookRepository> billBookDataSource;

    private final Provider<MemberRepository> memberDataSource;

    private final Provider<MemberBookRepository> memberBookDataSource;

    private final Provider<AssetsRepository> assetsDataSource;

    private final Provider<MemberAssetsRepository> memberAssetsDataSource;

    public HomeRepositoryFactory(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<TagRepository> tagDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<BillRemarkRepository> billRemarkDataSourceProvider,
            Provider<BillTagRepository> billTagDataSourceProvider,
            Provider<RuleRepository> ruleDataSourceProvider,
            Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<CateExtendRepository> cateExtendDataSourceProvider,
            Provider<BillBookRepository> billBookDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider,
            Provider<MemberBookRepository> memberBookDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider,
            Provider<MemberAssetsRepository> memberAssetsDataSourceProvider
    ) {
        // The providers are kept exactly as given, with no null checks. A null provider fails only
        // later, when get calls it.
        this.dataApiDataSource = dataApiDataSourceProvider;
        this.tagDataSource = tagDataSourceProvider;
        this.billDataSource = billDataSourceProvider;
        this.billRemarkDataSource = billRemarkDataSourceProvider;
        this.billTagDataSource = billTagDataSourceProvider;
        this.ruleDataSource = ruleDataSourceProvider;
        this.categoryDataSource = categoryDataSourceProvider;
        this.cateExtendDataSource = cateExtendDataSourceProvider;
        this.billBookDataSource = billBookDataSourceProvider;
        this.memberDataSource = memberDataSourceProvider;
        this.memberBookDataSource = memberBookDataSourceProvider;
        this.assetsDataSource = assetsDataSourceProvider;
        this.memberAssetsDataSource = memberAssetsDataSourceProvider;
    }

    /**
     * Static entry point with the same parameter list as the constructor; it only forwards to it.
     */
    public static HomeRepositoryFactory create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<TagRepository> tagDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<BillRemarkRepository> billRemarkDataSourceProvider,
            Provider<BillTagRepository> billTagDataSourceProvider,
            Provider<RuleRepository> ruleDataSourceProvider,
            Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<CateExtendRepository> cateExtendDataSourceProvider,
            Provider<BillBookRepository> billBookDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider,
            Provider<MemberBookRepository> memberBookDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider,
            Provider<MemberAssetsRepository> memberAssetsDataSourceProvider
    ) {
        return new HomeRepositoryFactory(
                dataApiDataSourceProvider,
                tagDataSourceProvider,
                billDataSourceProvider,
                billRemarkDataSourceProvider,
                billTagDataSourceProvider,
                ruleDataSourceProvider,
                categoryDataSourceProvider,
                cateExtendDataSourceProvider,
                billBookDataSourceProvider,
                memberDataSourceProvider,
                memberBookDataSourceProvider,
                assetsDataSourceProvider,
                memberAssetsDataSourceProvider
        );
    }

    /**
     * A repository from here has none of its data sources set until the inject calls in get have
     * run, so callers using it directly must wire it themselves.
     */
    public static HomeRepository newInstance() {
        return new HomeRepository();
    }

    @Override
    public HomeRepository get() {
        // Injection goes from the most general base class to the most specific: the base
        // repository first, then the tag, bill, category and book bases, then the fields
        // HomeRepository declares. Each step calls one provider, so one get makes thirteen
        // provider lookups.
        HomeRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, this.dataApiDataSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, this.tagDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, this.billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, this.billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, this.billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, this.ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, this.categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, this.cateExtendDataSource.get());
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, this.billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, this.memberDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, this.memberBookDataSource.get());
        // These two fields belong to HomeRepository itself, so their setters are the static
        // methods of HomeRepositoryMembersInjector rather than a base-class injector.
        HomeRepositoryMembersInjector.injectAssetsDataSource(instance, this.assetsDataSource.get());
        HomeRepositoryMembersInjector.injectMemberAssetsDataSource(instance, this.memberAssetsDataSource.get());
        // If any provider throws, the exception propagates and the partly filled instance is never
        // returned.
        return instance;
    }
}
