/*
 * Fills the eleven dependency fields of a BillSummaryViewModel that was already constructed
 * elsewhere, without creating one itself. injectMembers() takes one value from each stored
 * provider and passes it to the same static helpers, in the same order, that
 * BillSummaryViewModelFactory.get() uses. Because providers are read at each call, injecting the
 * same instance twice replaces every field with whatever the providers return at that second call.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Never creates or keeps the instance it is given; it holds no reference to it after
 * injectMembers() returns.
 */
@DaggerGenerated
@QualifierMetadata
public final class BillSummaryViewModelMembersInjector implements MembersInjector<BillSummaryViewModel> {
    /**
     * Providers are resolved at each call to injectMembers(), not when this injector is built.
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
     * Only stores the providers. None is called until injectMembers(), so building this injector
     * has no effect on the repositories.
     */
    public BillSummaryViewModelMembersInjector(Provider<DataApiDataSource> dataApi,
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
     * Returns the injector through its interface type, so callers depend only on injectMembers().
     * The arguments go to the constructor unchanged and in order.
     */
    public static MembersInjector<BillSummaryViewModel> create(Provider<DataApiDataSource> dataApi,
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
        return new BillSummaryViewModelMembersInjector(dataApi,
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
     * Works only through side effects on instance, and the steps run in sequence with no rollback.
     * For example, if the sixth provider (rules) throws, the helpers for the data API, tag, bill,
     * remark and bill-tag fields have already run. The rule field and the four fields after it
     * keep their earlier values.
     */
    @Override
    public void injectMembers(BillSummaryViewModel instance) {
        // The data API source comes first here, just as in the factory, so both paths assign
        // fields in one order.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        // Four bill-related fields are set by separate calls on the same helper. A field added to
        // that helper is not injected until a call for it is added here and in the factory's
        // get().
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        // The last step: after it returns, all eleven helpers have been called with provider
        // values obtained during this call.
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    }
}
