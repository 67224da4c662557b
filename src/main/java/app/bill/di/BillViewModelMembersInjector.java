/*
 * Sets the eleven dependency fields on an existing BillViewModel rather than building one, using
 * the same static helpers and the same field order as BillViewModelFactory.get(). The providers
 * stay unresolved until injectMembers() runs, and each run calls every provider once and passes
 * each value on. A second run on the same instance therefore hands all eleven helpers whatever the
 * providers return at that time.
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
 * Never creates or keeps the instance it is given; no reference to it outlives injectMembers().
 */
@DaggerGenerated
@QualifierMetadata
public final class BillViewModelMembersInjector implements MembersInjector<BillViewModel> {
    /**
     * Held as providers so that every call to injectMembers() resolves them anew. Whether that yields new
     * objects depends on each provider.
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
     * Assigns each provider to its matching field without calling it. The argument types all
     * differ, so a misordered call is a compile error rather than a silent miswiring.
     */
    public BillViewModelMembersInjector(Provider<DataApiDataSource> dataApi,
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
     * Returns the injector typed as MembersInjector<BillViewModel>, forwarding the eleven
     * providers to the constructor in the same order.
     */
    public static MembersInjector<BillViewModel> create(Provider<DataApiDataSource> dataApi,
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
        return new BillViewModelMembersInjector(dataApi,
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
     * Runs eleven provider.get() calls per invocation, so injecting three view models makes
     * thirty-three provider calls in total. Assignments are sequential with no rollback. If the
     * fourth provider (bill remarks) throws, the data API, tag and bill helpers have already run,
     * while the remark field and the seven after it keep their old values.
     */
    @Override
    public void injectMembers(BillViewModel instance) {
        // Starts with the data API source, as BillViewModelFactory.get() does. A
        // NullPointerException here means the dataApiSource provider was passed in as null.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        // Bill, remark, bill-tag and rule sources are set by four distinct calls on one helper. A
        // new field there needs its own call both here and in BillViewModelFactory.get().
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        // The last step: once it returns without throwing, all eleven helpers have been called
        // with values obtained during this call.
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    }
}
