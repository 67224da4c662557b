/*
 * A Dagger factory that creates AssetsChooseRepository with its no-argument constructor and then
 * injects three fields. Every get call pulls a new value from each provider, so any sharing or
 * scoping depends on the providers. The data API source is set through the base repository
 * injector. The bill and assets repositories are set through this class's members injector, in
 * that order.
 */
package dialog;

import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import app.repository.AssetsRepository;
import app.repository.BillRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AssetsChooseRepositoryFactory implements Factory<AssetsChooseRepository> {
    private final Provider<DataApiDataSource> dataApiDataSourceProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    private final Provider<AssetsRepository> assetsDataSourceProvider;

    public AssetsChooseRepositoryFactory(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider) {
        this.dataApiDataSourceProvider = dataApiDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
    }

    @Override
    public AssetsChooseRepository get() {
        // Injection happens only after construction, so none of the injected fields are available
        // inside the constructor.
        AssetsChooseRepository instance = newInstance();
        // The base-class field is written first, then the two subclass fields.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
        AssetsChooseRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        AssetsChooseRepositoryMembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        return instance;
    }

    /**
     * A static counterpart of the constructor. It only stores the three providers and calls none
     * of them.
     */
    public static AssetsChooseRepositoryFactory create(
            Provider<DataApiDataSource> dataApiDataSourceProvider,
            Provider<BillRepository> billDataSourceProvider,
            Provider<AssetsRepository> assetsDataSourceProvider) {
        return new AssetsChooseRepositoryFactory(dataApiDataSourceProvider, billDataSourceProvider, assetsDataSourceProvider);
    }

    /**
     * Returns an instance with none of the injected fields set.
     */
    public static AssetsChooseRepository newInstance() {
        return new AssetsChooseRepository();
    }
}
