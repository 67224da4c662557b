/*
 * Sets eleven data sources on a BookRepository built elsewhere, using the same static helpers of
 * the base repository injectors as the bill book injector and factory. The eleven providers are
 * stored once. Every injectMembers() call resolves each of them in order and writes the values
 * into the given object. Because both repository types pass through the same helpers, those
 * helpers must accept a BookRepository as well as a BillBookRepository.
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

import app.repository.BillBookRepository;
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
 * Fills an already constructed BookRepository with eleven data sources; it never creates the
 * instance itself. The sources and their order match BillBookRepositoryMembersInjector and BillBookRepositoryFactory, so a
 * source added here but not there makes the two repository types carry different fields.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BookRepositoryMembersInjector implements dagger.MembersInjector<BookRepository> {
    /**
     * Each provider is final and kept for the injector's whole life, so one injector can fill any
     * number of BookRepository objects.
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
     * The single-type import of app.repository.BillBookRepository shadows the same-named class of
     * this package, so the simple name here means the app.repository type.
     */
    private final Provider<BillBookRepository> billBookDataSource;

    private final Provider<MemberRepository> memberDataSource;

    private final Provider<MemberBookRepository> memberBookDataSource;

    /**
     * Only stores the providers. Building the injector does not yet call get() on any of them;
     * that waits for injectMembers().
     */
    public BookRepositoryMembersInjector(
            Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource,
            Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource,
            Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<BillBookRepository> billBookDataSource,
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
     * Returns the interface type, so callers see only injectMembers(). Each parameter has its own
     * type, so swapped providers fail to compile.
     */
    public static dagger.MembersInjector<BookRepository> create(
            Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource,
            Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource,
            Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<BillBookRepository> billBookDataSource,
            Provider<MemberRepository> memberDataSource,
            Provider<MemberBookRepository> memberBookDataSource) {
        return new BookRepositoryMembersInjector(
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
     * Each call asks all eleven providers again, so whether two injected objects share a source
     * depends on how each provider was bound.
     */
    @Override
    public void injectMembers(BookRepository instance) {
        // Fields are set one by one. If a provider throws, the object keeps the sources set before
        // it and lacks the rest, since nothing is rolled back.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        // This book source is the app.repository type imported above, not a class from this
        // package.
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        // Nothing is returned; the caller keeps the instance it passed in and can use it once this
        // returns.
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
    }
}
