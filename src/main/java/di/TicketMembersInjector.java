/*
 * Dagger members injector that fills the injectable fields of a TicketRepository built elsewhere.
 * injectMembers sets the base data API source first, then the bill repository, each from a
 * provider read once per call. The static injectBillDataSource is shared with TicketFactory.get(),
 * so this assignment is written once.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.repository.BillRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TicketMembersInjector implements MembersInjector<TicketRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    public TicketMembersInjector(Provider<DataApiDataSource> dataApiProvider,
            Provider<BillRepository> billDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.billDataSourceProvider = billDataSourceProvider;
    }

    public static MembersInjector<TicketRepository> create(
            Provider<DataApiDataSource> dataApiProvider,
            Provider<BillRepository> billDataSourceProvider) {
        return new TicketMembersInjector(dataApiProvider, billDataSourceProvider);
    }

    /**
     * Assigns the field directly with no null check on the value; the annotation records that
     * field's fully qualified signature.
     */
    @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.TicketRepository.billDataSource")
    public static void injectBillDataSource(TicketRepository instance,
            BillRepository billDataSource) {
        instance.billDataSource = billDataSource;
    }

    @Override
    public void injectMembers(TicketRepository instance) {
        // Base field first, then the subclass field, matching TicketFactory.get().
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        injectBillDataSource(instance, billDataSourceProvider.get());
    }
}
