/*
 * Sets eleven data sources on a BillBookRepository that other code has already built, using the
 * same static helpers of the base repository injectors that the factory uses. The providers are
 * kept from construction. Each injectMembers() call resolves every one of them once, in a fixed
 * order, and writes the result into the given instance. Calling it twice on one object asks all
 * providers again and sets each source a second time.
 */
package app.book.repository;

import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;

/**
 * Fills an existing BillBookRepository with the same eleven sources that BillBookRepositoryFactory.get()
 * sets on the instances it creates. Keep both lists and their order identical. Unlike the factory,
 * this never creates the instance.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BillBookRepositoryMembersInjector implements dagger.MembersInjector<BillBookRepository> {
    /**
     * Provider fields are final and set once, so one injector can fill any number of instances
     * from the same providers.
     */
    private final Provider<DataApiDataSource> dataApiDataSource;

    private final Provider<TagRepository> tagDataSource;

    private final Provider<BillRepository> billDataSource;

    private final Provider<BillRemarkRepository> billRemarkDataSource;

    private final Provider<BillTagRepository> billTagDataSource;

    private final Provider<RuleRepository> ruleDataSource;

    private final Provider<CategoryDataSource> categoryDataSource;

    private final Provider<CateExtendRepository> cateExtendDataSource;

    /**
     * Fully qualified because the simple name BillBookRepository here means the class being
     * injected, which lives in this package; this provider supplies the same-named type from
     * app.repository.
     */
    private final Provider<app.repository.BillBookRepository> billBookDataSource;

    private final Provider<MemberRepository> memberDataSource;

    private final Provider<MemberBookRepository> memberBookDataSource;

    /**
     * Stores the providers only; none is resolved until injectMembers() runs.
     */
    public BillBookRepositoryMembersInjector(
            Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource,
            Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource,
            Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<app.repository.BillBookRepository> billBookDataSource,
            Provider<MemberRepository> memberDataSource,
            Provider<MemberBookRepository> memberBookDataSource) {
        this.dataApiDataSource = dataApiDataSource;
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
     * Returns the interface type rather than this class, so callers depend only on
     * injectMembers(). The eleven parameter types all differ, so a provider passed in the wrong
     * slot is a compile error.
     */
    public static dagger.MembersInjector<BillBookRepository> create(
            Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource,
            Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource,
            Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<app.repository.BillBookRepository> billBookDataSource,
            Provider<MemberRepository> memberDataSource,
            Provider<MemberBookRepository> memberBookDataSource) {
        return new BillBookRepositoryMembersInjector(
                dataApiDataSource,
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
     * Each call resolves all eleven providers again; whether the values are shared between calls
     * depends on how each provider was bound.
     */
    @Override
    public void injectMembers(BillBookRepository instance) {
        // Sources are set one at a time. If a provider throws partway, the caller's instance keeps
        // the sources set before that point and lacks the rest.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        // Four sources go through the bill helper: bills, remarks, bill tags and rules, each from
        // its own provider.
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        // The last three sources go through the book helper. The first of them is the
        // app.repository type, not the class being filled.
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        // Nothing is returned; the caller keeps ownership of the instance it passed in.
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    }
}
