/*
 * Injects the data API source into an existing TouristLoginRepository by delegating to the base
 * repository injector, the same call the matching factory makes. Each injectMembers call takes a
 * new value from the provider.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TouristLoginRepositoryMembersInjector implements MembersInjector<TouristLoginRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public TouristLoginRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    @Override
    public void injectMembers(TouristLoginRepository instance) {
        // The provider's result is assigned as it is, with no null check.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    }

    public static MembersInjector<TouristLoginRepository> create(
            Provider<DataApiDataSource> dataApiDataSourceProvider) {
        // Returns the MembersInjector interface type. The provider stays unresolved until
        // injectMembers.
        return new TouristLoginRepositoryMembersInjector(dataApiDataSourceProvider);
    }
}
