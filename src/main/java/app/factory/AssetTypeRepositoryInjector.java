/*
 * Fills the single data API field of an AssetTypeRepository built elsewhere, using
 * BaseRepositoryMembersInjector's shared setter. The constructor and create only keep the
 * provider; nothing is fetched until injectMembers runs, and the same injector can be reused
 * across instances.
 */
package app.factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AssetTypeRepositoryInjector implements MembersInjector<AssetTypeRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public AssetTypeRepositoryInjector(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static MembersInjector<AssetTypeRepository> create(
            Provider<DataApiDataSource> dataApiProvider) {
        return new AssetTypeRepositoryInjector(dataApiProvider);
    }

    @Override
    public void injectMembers(AssetTypeRepository instance) {
        // dataApiProvider is asked again on every injection.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    }
}
