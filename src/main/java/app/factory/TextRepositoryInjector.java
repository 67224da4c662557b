/*
 * Sets the single data API source on a TextRepository created elsewhere. The stored provider is
 * its only state, and injectMembers() passes that provider's value to the same base setter that
 * TextRepositoryFactory.get() uses.
 */
package app.factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class TextRepositoryInjector implements MembersInjector<TextRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public TextRepositoryInjector(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    /**
     * Declared to return MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<TextRepository> create(
            Provider<DataApiDataSource> dataApiProvider) {
        return new TextRepositoryInjector(dataApiProvider);
    }

    @Override
    public void injectMembers(TextRepository instance) {
        // dataApiProvider is asked again on every call.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    }
}
