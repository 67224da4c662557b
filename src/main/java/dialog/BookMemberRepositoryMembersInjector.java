/*
 * Sets two fields on an existing BookMemberRepository: the data API source through the base
 * repository injector, then the member repository through the static method below. The matching
 * factory uses that same static method, so both paths fill the same field. Each injectMembers call
 * takes new values from both providers.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository.MemberRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BookMemberRepositoryMembersInjector implements MembersInjector<BookMemberRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<MemberRepository> memberDataSourceProvider;

    public BookMemberRepositoryMembersInjector(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.memberDataSourceProvider = memberDataSourceProvider;
    }

    @Override
    public void injectMembers(BookMemberRepository instance) {
        // Runs in the same order as the factory: the base field, then the subclass field. Provider
        // results are not null-checked.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        injectMemberDataSource(instance, memberDataSourceProvider.get());
    }

    /**
     * Returns the MembersInjector interface type. Neither provider is called until injection.
     */
    public static MembersInjector<BookMemberRepository> create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<MemberRepository> memberDataSourceProvider) {
        return new BookMemberRepositoryMembersInjector(dataApiDataSourceProvider, memberDataSourceProvider);
    }

    /**
     * The annotation value names the field being written. The assignment overwrites any earlier
     * value without checks.
     */
    @InjectedFieldSignature("com.android.miaoa.achai.repository.dialog.BookMemberRepository.memberDataSource")
    public static void injectMemberDataSource(BookMemberRepository instance, MemberRepository memberDataSource) {
        instance.memberDataSource = memberDataSource;
    }
}
