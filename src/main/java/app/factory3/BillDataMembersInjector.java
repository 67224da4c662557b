package app.factory3;

import dagger.MembersInjector;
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
import app.repository2.BillRepositoryFactory;
import app.repository2.BookRepositoryFactory;
import app.repository2.CateRepositoryFactory;
import app.repository2.TagRepositoryFactory;
import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillDataMembersInjector implements MembersInjector<CalendarRepository> {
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

  public BillDataMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider) {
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
  }

  public static MembersInjector<CalendarRepository> create(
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
      Provider<MemberBookRepository> memberBookDataSourceProvider) {
    return new BillDataMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider);}

  @Override
  public void injectMembers(CalendarRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    TagRepositoryFactory.injectTagDataSource(instance, tagDataSource.get());
    BillRepositoryFactory.injectBillDataSource(instance, billDataSource.get());
    BillRepositoryFactory.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BillRepositoryFactory.injectBillTagDataSource(instance, billTagDataSource.get());
    BillRepositoryFactory.injectRuleDataSource(instance, ruleDataSource.get());
    CateRepositoryFactory.injectCategoryDataSource(instance, categoryDataSource.get());
    CateRepositoryFactory.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    BookRepositoryFactory.injectBillBookDataSource(instance, billBookDataSource.get());
    BookRepositoryFactory.injectMemberDataSource(instance, memberDataSource.get());
    BookRepositoryFactory.injectMemberBookDataSource(instance, memberBookDataSource.get());
  }
}
