/*
 * A Dagger factory that creates BookMemberRepository with its no-argument constructor and then
 * sets two fields. Each get call resolves both providers again, so every call returns a newly
 * injected instance. The data API source is set through the base repository injector, and the
 * member repository through the BookMemberRepository members injector.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository.MemberRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookMemberRepositoryFactory implements Factory<BookMemberRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<MemberRepository> memberDataSourceProvider;

    public BookMemberRepositoryFactory(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.memberDataSourceProvider = memberDataSourceProvider;
    }

    @Override
    public BookMemberRepository get() {
        // Fields are set after construction, so the constructor cannot use them.
        BookMemberRepository instance = newInstance();
        // Base-class field first, then the member repository.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        BookMemberRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static BookMemberRepositoryFactory create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider) {
        return new BookMemberRepositoryFactory(dataApiDataSourceProvider, memberDataSourceProvider);
    }

    /**
     * Returns an instance with neither injected field set.
     */
    public static BookMemberRepository newInstance() {
        return new BookMemberRepository();
    }
}
