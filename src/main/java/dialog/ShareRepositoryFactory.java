/*
 * A Dagger factory for ShareRepository. It constructs the repository with no arguments and then
 * sets its data API source through the base repository injector. The provider is resolved again on
 * every get call, and each call returns a new instance.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareRepositoryFactory implements Factory<ShareRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public ShareRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    @Override
    public ShareRepository get() {
        // Injection follows construction, so the constructor cannot use the data API source.
        ShareRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        return instance;
    }

    /**
     * Stores the provider without calling it.
     */
    public static ShareRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new ShareRepositoryFactory(dataApiDataSourceProvider);
    }

    /**
     * Returns an instance whose data API source is not yet set.
     */
    public static ShareRepository newInstance() {
        return new ShareRepository();
    }
}
