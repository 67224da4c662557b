package app.factory;

import javax.inject.Provider;

import app.inject.MembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

@l9.e_2
@l9.r_2
public final class SimpleRepositoryInjector implements MembersInjector<AssetTypeRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public SimpleRepositoryInjector(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static MembersInjector<AssetTypeRepository> create(
            Provider<DataApiDataSource> dataApiProvider) {
        return new SimpleRepositoryInjector(dataApiProvider);
    }

    @Override
    public void injectMembers(AssetTypeRepository instance) {
        // dataApiProvider is asked again on every injection.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    }
}
