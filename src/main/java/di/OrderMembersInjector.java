/*
 * Dagger members injector for an existing OrderRepository, which has only the base repository's
 * data API source to set. injectMembers reads the stored provider once per call and hands the
 * value to BaseRepositoryMembersInjector, the same path that OrderFactory.get() uses.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderMembersInjector implements MembersInjector<OrderRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    public OrderMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
        this.dataApiProvider = dataApiProvider;
    }

    public static MembersInjector<OrderRepository> create(
            Provider<DataApiDataSource> dataApiProvider) {
        return new OrderMembersInjector(dataApiProvider);
    }

    @Override
    public void injectMembers(OrderRepository instance) {
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    }
}
