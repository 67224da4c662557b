/*
 * Dagger factory for UserRepository: get() builds an instance with the no-argument constructor and
 * sets only its base data API source, taken from the stored provider on each call. create and the
 * constructor just keep the provider, and newInstance returns an instance with no fields injected.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserFactory implements Factory<UserRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public UserFactory(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static UserFactory create(Provider<DataApiDataSource> dataApiProvider) {
        return new UserFactory(dataApiProvider);
    }

    public static UserRepository newInstance() {
        return new UserRepository();
    }

    @Override
    public UserRepository get() {
        UserRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        return instance;
    }
}
