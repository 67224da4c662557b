/*
 * A Dagger factory for TouristLoginRepository. It builds the repository with its no-argument
 * constructor and then sets the data API source through the base repository injector. Every get
 * call resolves the provider again and returns a separate instance.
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
public final class TouristLoginRepositoryFactory implements Factory<TouristLoginRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public TouristLoginRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    @Override
    public TouristLoginRepository get() {
        // Construction comes first, so the data API source cannot be used inside the constructor.
        TouristLoginRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        return instance;
    }

    /**
     * Keeps the provider unresolved until get is called.
     */
    public static TouristLoginRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new TouristLoginRepositoryFactory(dataApiDataSourceProvider);
    }

    /**
     * Returns an instance whose data API source has not been injected.
     */
    public static TouristLoginRepository newInstance() {
        return new TouristLoginRepository();
    }
}
