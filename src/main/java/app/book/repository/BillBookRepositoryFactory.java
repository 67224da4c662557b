/*
 * Resolves eleven providers and writes their values into a newly built BillBookRepository through
 * static helpers spread over five base injector classes. The providers are only stored at
 * construction; nothing is resolved until get() runs. Each get() then asks every provider once, in
 * a fixed order, and returns the filled instance. create() is a static shortcut to the
 * constructor, and newInstance() gives a bare instance with no source set.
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
import dagger.internal.ScopeMetadata;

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
 * Builds and injects a new BillBookRepository on each get(). It sets the same eleven sources, in
 * the same order, as BillBookRepositoryMembersInjector, so the two must change together. Otherwise instances built
 * here and instances filled by the injector end up with different fields set.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillBookRepositoryFactory implements dagger.internal.Factory<BillBookRepository> {
    private final Provider<DataApiDataSource> dataApiDataSource;

    private final Provider<TagRepository> tagDataSource;

    private final Provider<BillRepository> billDataSource;

    private final Provider<BillRemarkRepository> billRemarkDataSource;

    private final Provider<BillTagRepository> billTagDataSource;

    private final Provider<RuleRepository> ruleDataSource;

    private final Provider<CategoryDataSource> categoryDataSource;

    private final Provider<CateExtendRepository> cateExtendDataSource;

    /**
     * Fully qualified because the class this factory builds has the same simple name in this
     * package; this provider yields the other class, the one from app.repository.
     */
    private final Provider<app.repository.BillBookRepository> billBookDataSource;

    private final Provider<MemberRepository> memberDataSource;

    private final Provider<MemberBookRepository> memberBookDataSource;

    public BillBookRepositoryFactory(Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<app.repository.BillBookRepository> billBookDataSource,
            Provider<MemberRepository> memberDataSource,
            Provider<MemberBookRepository> memberBookDataSource) {
        // Only stores the providers; a null provider is not checked here and would only fail in
        // get(), when its get() is called.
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
     * Same as calling the constructor. Each of the eleven parameters has a distinct type, so a
     * provider passed in the wrong slot fails to compile instead of landing on the wrong field.
     */
    public static BillBookRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSource,
            Provider<TagRepository> tagDataSource, Provider<BillRepository> billDataSource,
            Provider<BillRemarkRepository> billRemarkDataSource,
            Provider<BillTagRepository> billTagDataSource, Provider<RuleRepository> ruleDataSource,
            Provider<CategoryDataSource> categoryDataSource,
            Provider<CateExtendRepository> cateExtendDataSource,
            Provider<app.repository.BillBookRepository> billBookDataSource,
            Provider<MemberRepository> memberDataSource,
            Provider<MemberBookRepository> memberBookDataSource) {
        return new BillBookRepositoryFactory(dataApiDataSource, tagDataSource, billDataSource,
                billRemarkDataSource, billTagDataSource, ruleDataSource, categoryDataSource,
                cateExtendDataSource, billBookDataSource, memberDataSource, memberBookDataSource);
    }

    /**
     * Returns an instance with none of the eleven sources set; a caller that uses it directly must
     * inject it itself, for example through BillBookRepositoryMembersInjector.
     */
    public static BillBookRepository newInstance() {
        return new BillBookRepository();
    }

    @Override
    public BillBookRepository get() {
        // Construction comes first because each inject helper writes into an existing object.
        BillBookRepository instance = newInstance();
        // Each provider is asked for its value here, so every get() resolves all eleven again;
        // whether that gives a shared or a fresh object is up to how each provider was bound.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
        BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
        BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
        BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
        BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
        BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
        // The helper classes group the sources: one from the base repository, one tag source, four
        // bill sources, two category sources and three book sources.
        BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSource.get());
        BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSource.get());
        // If any provider above throws, the half-filled instance is dropped and never reaches the
        // caller.
        return instance;
    }
}
