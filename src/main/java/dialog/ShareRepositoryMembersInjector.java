/*
 * Sets the data API source on an existing ShareRepository through the base repository injector,
 * using the same call as the matching factory. Each injectMembers call takes a new value from the
 * provider.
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
public final class ShareRepositoryMembersInjector implements MembersInjector<ShareRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    public ShareRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    }

    @Override
    public void injectMembers(ShareRepository instance) {
        // The provider's value is passed on without a null check.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    }

    /**
     * Returns the MembersInjector interface type. The provider is not called until injection.
     */
    public static MembersInjector<ShareRepository> create(
            Provider<DataApiDataSource> dataApiDataSourceProvider) {
        return new ShareRepositoryMembersInjector(dataApiDataSourceProvider);
    }
}
