/*
 * Dagger members injector for an existing UserRepository, which has only the base repository's
 * data API source to set. injectMembers reads the stored provider once per call and passes the
 * value to BaseRepositoryMembersInjector, the same path that UserFactory.get() uses.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserMembersInjector implements MembersInjector<UserRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public UserMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static MembersInjector<UserRepository> create(
            Provider<DataApiDataSource> dataApiProvider) {
        return new UserMembersInjector(dataApiProvider);
    }

    @Override
    public void injectMembers(UserRepository instance) {
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    }
}
