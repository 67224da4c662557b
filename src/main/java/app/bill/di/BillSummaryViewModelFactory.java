/*
 * Produces fully wired BillSummaryViewModel objects. get() runs the no-argument constructor, then
 * passes one value from each of eleven stored providers to static inject helpers that set the view
 * model's dependency fields. The providers are only dereferenced inside get(), so every get() asks
 * each provider again. Whether that returns a shared or a fresh repository depends on how each
 * provider was built. The static create() is a pass-through to the constructor, and
 * createInstance() is the bare construction step with no dependency set.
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
 * Builds a BillSummaryViewModel from the same eleven providers that BillViewModelFactory takes.
 * The injection list must match BillSummaryViewModelMembersInjector.injectMembers() exactly, or construction
 * and later injection will set different fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillSummaryViewModelFactory implements Factory<BillSummaryViewModel> {
    /**
     * Kept as a provider rather than a resolved DataApiDataSource, so resolution waits until get()
     * runs. A null provider stored here is not caught at construction and only fails with a
     * NullPointerException on the first get().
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
     * Stores the eleven providers without checking or calling them. Each parameter has a different
     * Provider type argument, so passing them in the wrong order fails to compile rather than
     * wiring the wrong repository.
     */
    public BillSummaryViewModelFactory(Provider<DataApiDataSource> dataApi,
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
     * Equivalent to calling the constructor with the same arguments in the same order. It adds no
     * caching, so two calls give two independent factories.
     */
    public static BillSummaryViewModelFactory create(Provider<DataApiDataSource> dataApi,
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
        return new BillSummaryViewModelFactory(dataApi,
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
     * Returns the view model with none of its eleven dependencies set; only get() fills them. Code
     * that uses this method alone must inject the fields itself, for example through
     * BillSummaryViewModelMembersInjector.
     */
    public static BillSummaryViewModel createInstance() {
        return new BillSummaryViewModel();
    }

    /**
     * Each call builds a new view model and makes eleven provider.get() calls, so two calls make
     * twenty-two provider calls in all.
     */
    @Override
    public BillSummaryViewModel get() {
        BillSummaryViewModel instance = createInstance();
        // If a provider's get() throws at this or any later step, the exception leaves get() and
        // the half-filled instance is dropped, since nothing has received it yet.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        // Bill, remark, bill-tag and rule sources share one helper class but are set by four
        // separate calls. A field added to that helper needs a matching call here and in the
        // members injector.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
        // The instance is handed back only after all eleven helper calls have run, so a caller of
        // get() never receives it part-way through wiring.
        return instance;
    }
}
