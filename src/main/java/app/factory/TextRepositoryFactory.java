/*
 * Builds TextRepository objects that need one dependency. The constructor or create() keeps a data
 * API provider, and each get() constructs a fresh instance through newInstance() and sets its data
 * API source through the shared base setter.
 */
package app.factory;

import javax.inject.Provider;

import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class TextRepositoryFactory implements dagger.internal.Factory<TextRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public TextRepositoryFactory(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static TextRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider) {
        return new TextRepositoryFactory(dataApiProvider);
    }

    /**
     * The result has no data API source until something injects it.
     */
    public static TextRepository newInstance() {
        return new TextRepository();
    }

    @Override
    public TextRepository get() {
        TextRepository instance = newInstance();
        // dataApiProvider is called once for each get() call.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        // The object is returned without being kept, so every get() call yields a different
        // TextRepository.
        return instance;
    }
}
