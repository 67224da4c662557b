/*
 * Injects fields into an AssetsChooseRepository that already exists. The data API source goes
 * through the base repository injector, then the bill and assets repositories are assigned
 * directly. The two static inject methods are also called by the matching factory, so both
 * creation paths write the same fields. Each injectMembers call asks all three providers for fresh
 * values.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository.AssetsRepository;
import app.repository.BillRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetsChooseRepositoryMembersInjector implements MembersInjector<AssetsChooseRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    private final Provider<AssetsRepository> assetsDataSourceProvider;

    public AssetsChooseRepositoryMembersInjector(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
    }

    @Override
    public void injectMembers(AssetsChooseRepository instance) {
        // No value is checked for null, so if a provider returns null, the field is simply set to
        // null.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        injectBillDataSource(instance, billDataSourceProvider.get());
        injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    }

    /**
     * Returns the MembersInjector interface type. The providers are not resolved until
     * injectMembers runs.
     */
    public static MembersInjector<AssetsChooseRepository> create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider) {
        return new AssetsChooseRepositoryMembersInjector(dataApiDataSourceProvider, billDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * The annotation value names the field this method writes. The assignment replaces any earlier
     * value.
     */
    @InjectedFieldSignature("com.android.miaoa.achai.repository.dialog.AssetsChooseRepository.assetsDataSource")
    public static void injectAssetsDataSource(AssetsChooseRepository instance, AssetsRepository assetsDataSource) {
        instance.assetsDataSource = assetsDataSource;
    }

    /**
     * This is a plain field write with no checks, and the factory calls it directly as well.
     */
    @InjectedFieldSignature("com.android.miaoa.achai.repository.dialog.AssetsChooseRepository.billDataSource")
    public static void injectBillDataSource(AssetsChooseRepository instance, BillRepository billDataSource) {
        instance.billDataSource = billDataSource;
    }
}
