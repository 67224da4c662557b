/*
 * Creates BillViewModel instances with every dependency set. get() constructs the object, then
 * passes one value from each of eleven stored providers to static helpers grouped by data area:
 * data API, tags, bills, categories and books. The providers are resolved inside get(), not when
 * the factory is built, so building the factory asks no provider for anything. create() forwards
 * to the constructor, and createInstance() only constructs.
 */
package app.bill.di;

import app.repository.BillBookRepository;
import app.repository.BillRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a BillViewModel and then fills all eleven of its dependencies. This list must stay the
 * same in content and order as BillViewModelMembersInjector.injectMembers(), or the two paths will leave
 * different fields set.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactory implements Factory<BillViewModel> {
    /**
     * Each field holds its provider for the lifetime of the factory. All eleven are final and set
     * once by the constructor.
     */
    private final Provider<DataApiDataSource> dataApiSource;

    private final Provider<TagRepository> tagDataSource;

    private final Provider<BillRepository> billDataSource;

    private final Provider<BillRemarkRepository> billRemarkDataSource;

    private final Provider<BillTagRepository> billTagDataSource;

    private final Provider<RuleRepository> ruleDataSource;

    private final Provider<CategoryDataSource> categoryDataSource;

    private final Provider<CateExtendRepository> cateExtendDataSource;

    private final Provider<BillBookRepository> billBookDataSource;

    private final Provider<app.repository.MemberRepository> memberDataSource;

    private final Provider<MemberBookRepository> memberBookDataSource;

    /**
     * Does no validation. A null provider is accepted here and surfaces as a NullPointerException
     * only when get() first dereferences it.
     */
    public BillViewModelFactory(Provider<DataApiDataSource> dataApi,
                                Provider<TagRepository> tagDataSource,
                                Provider<BillRepository> billDataSource,
                                Provider<BillRemarkRepository> billRemarkDataSource,
                                Provider<BillTagRepository> billTagDataSource,
                                Provider<RuleRepository> ruleDataSource,
                                Provider<CategoryDataSource> categoryDataSource,
                                Provider<CateExtendRepository> cateExtendDataSource,
                                Provider<BillBookRepository> billBookDataSource,
                                Provider<app.repository.MemberRepository> memberDataSource,
                                Provider<MemberBookRepository> memberBookDataSource) {
        this.dataApiSource = dataApi;
        this.tagDataSource = tagDataSource;
        this.billDataSource = billDataSource;
        this.billRemarkDataSource = billRemarkDataSource;
        this.billTagDataSource = billTagDataSource;
        this.ruleDataSource = ruleDataSource;
        this.categoryDataSource = categoryDataSource;
        this.cateExtendDataSource = cateExtendDataSource;
        this.billBookDataSource = billBookDataSource;
        this.memberDataSource = memberDataSource;
        this.memberBookDataSource = memberBookDataSource;
    }

    /**
     * Static entry point that forwards all eleven providers unchanged to a new factory. Repeated
     * calls share no state, because each returns its own object.
     */
    public static BillViewModelFactory create(Provider<DataApiDataSource> dataApi,
                                              Provider<TagRepository> tagDataSource,
                                              Provider<BillRepository> billDataSource,
                                              Provider<BillRemarkRepository> billRemarkDataSource,
                                              Provider<BillTagRepository> billTagDataSource,
                                              Provider<RuleRepository> ruleDataSource,
                                              Provider<CategoryDataSource> categoryDataSource,
                                              Provider<CateExtendRepository> cateExtendDataSource,
                                              Provider<BillBookRepository> billBookDataSource,
                                              Provider<app.repository.MemberRepository> memberDataSource,
                                              Provider<MemberBookRepository> memberBookDataSource) {
        return new BillViewModelFactory(dataApi,
                tagDataSource,
                billDataSource,
                billRemarkDataSource,
                billTagDataSource,
                ruleDataSource,
                categoryDataSource,
                cateExtendDataSource,
                billBookDataSource,
                memberDataSource,
                memberBookDataSource);
    }

    /**
     * Gives a BillViewModel with no dependencies set. It is public and static, so anything that
     * calls it directly must inject the fields afterwards, for example with
     * BillViewModelMembersInjector.
     */
    public static BillViewModel createInstance() {
        return new BillViewModel();
    }

    @Override
    public BillViewModel get() {
        // The view model is built before any provider is asked for a value, so if the constructor
        // throws, no provider is called at all.
        BillViewModel instance = createInstance();
        // If any provider's get() throws from here on, the exception propagates out of get() and
        // the partly filled instance is dropped, since nothing else holds it yet.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        // The four bill-related fields use the same helper but separate provider values, so each
        // reflects whatever its own provider returns at this moment.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        // These are the final three book-side fields. memberDataSource is typed as
        // app.repository.MemberRepository, written in full because that type is not among the
        // imports.
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
        // Returned only after all eleven helper calls finish, so a caller of get() never receives
        // the object part-way through wiring.
        return instance;
    }
}
