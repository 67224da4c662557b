/*
 * Dagger factory that builds TicketRepository instances: get() creates one with the no-argument
 * constructor, then sets the base repository's data API source and the bill repository field from
 * the two providers stored at construction. Both fields are filled through the shared static
 * injector methods, the same ones TicketMembersInjector.injectMembers uses, so the two paths set
 * the same fields.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.BillRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketFactory implements Factory<TicketRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    public TicketFactory(Provider<DataApiDataSource> dataApiProvider,
            Provider<BillRepository> billDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.billDataSourceProvider = billDataSourceProvider;
    }

    public static TicketFactory create(Provider<DataApiDataSource> dataApiProvider,
            Provider<BillRepository> billDataSourceProvider) {
        return new TicketFactory(dataApiProvider, billDataSourceProvider);
    }

    public static TicketRepository newInstance() {
        return new TicketRepository();
    }

    @Override
    public TicketRepository get() {
        // Each call makes a new instance and asks both providers again; any sharing comes from the
        // providers, not from this factory.
        TicketRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        TicketMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        return instance;
    }
}
