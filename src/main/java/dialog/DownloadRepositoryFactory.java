/*
 * A Dagger factory for DownloadRepository. It uses the no-argument constructor and then sets one
 * field, the data API source, through the base repository injector. Each get call resolves the
 * provider again and returns a new instance.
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
public final class DownloadRepositoryFactory implements Factory<DownloadRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public DownloadRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    @Override
    public DownloadRepository get() {
        // Injection runs after construction, so the constructor cannot use the data API source.
        DownloadRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        return instance;
    }

    /**
     * Only wraps the provider, which is not called until get.
     */
    public static DownloadRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new DownloadRepositoryFactory(dataApiDataSourceProvider);
    }

    /**
     * Returns an instance without its data API source set.
     */
    public static DownloadRepository newInstance() {
        return new DownloadRepository();
    }
}
