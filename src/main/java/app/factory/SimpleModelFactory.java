package app.factory;

import javax.inject.Provider;

import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository3.BaseRepositoryMembersInjector;
import l9.s_2;

@l9.e_2
@l9.r_2
@s_2
public final class SimpleModelFactory implements l9.h<TextRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public SimpleModelFactory(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static SimpleModelFactory create(Provider<DataApiDataSource> dataApiProvider) {
        return new SimpleModelFactory(dataApiProvider);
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
        return instance;
    }
}
