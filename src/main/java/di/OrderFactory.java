/*
 * Dagger factory for OrderRepository: get() builds an instance with the no-argument constructor
 * and sets only its base data API source, taken from the stored provider on each call. create and
 * the constructor just keep the provider, and newInstance returns an instance with no fields
 * injected.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFactory implements Factory<OrderRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public OrderFactory(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static OrderFactory create(Provider<DataApiDataSource> dataApiProvider) {
        return new OrderFactory(dataApiProvider);
    }

    public static OrderRepository newInstance() {
        return new OrderRepository();
    }

    @Override
    public OrderRepository get() {
        OrderRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        return instance;
    }
}
