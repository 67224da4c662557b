/*
 * Creates AssetTypeRepository objects for Dagger: each get() builds a new object with the
 * no-argument constructor and sets only the base data API source through
 * BaseRepositoryMembersInjector, asking the single provider once per call.
 */
package app.factory;

import javax.inject.Provider;

import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class AssetTypeRepositoryFactory implements dagger.internal.Factory<AssetTypeRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public AssetTypeRepositoryFactory(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static AssetTypeRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider) {
        return new AssetTypeRepositoryFactory(dataApiProvider);
    }

    /**
     * No injection happens here; get() adds it afterwards.
     */
    public static AssetTypeRepository newInstance() {
        return new AssetTypeRepository();
    }

    @Override
    public AssetTypeRepository get() {
        AssetTypeRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        return instance;
    }
}
