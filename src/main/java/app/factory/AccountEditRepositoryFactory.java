/*
 * Builds AccountEditRepository objects for Dagger: the factory keeps five providers, and each
 * get() call creates a fresh repository with the no-argument constructor, then pulls one value
 * from every provider and assigns it through static setter methods. The data API source goes in
 * through BaseRepositoryMembersInjector, while the four repository sources go through
 * AccountEditRepositoryInjector's static helpers, so this class and that injector must agree on
 * the same fields. Nothing is cached here; whether repeated calls share objects depends only on
 * the providers passed in.
 */
package app.factory;

import javax.inject.Provider;

import app.repository.AssetsRepository;
import app.repository.BillRepository;
import app.repository.MemberAssetsRepository;
import app.repository.MemberRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class AccountEditRepositoryFactory implements dagger.internal.Factory<AccountEditRepository> {
    /**
     * Providers are asked again on every get(), so each new repository receives whatever its
     * provider returns at that moment.
     */
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<MemberRepository> memberDataSourceProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    private final Provider<AssetsRepository> assetsDataSourceProvider;

    private final Provider<MemberAssetsRepository> memberAssetsDataSourceProvider;

    public AccountEditRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
                                        Provider<MemberRepository> memberDataSourceProvider,
                                        Provider<BillRepository> billDataSourceProvider,
                                        Provider<AssetsRepository> assetsDataSourceProvider,
                                        Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.memberDataSourceProvider = memberDataSourceProvider;
        this.billDataSourceProvider = billDataSourceProvider;
        this.assetsDataSourceProvider = assetsDataSourceProvider;
        this.memberAssetsDataSourceProvider = memberAssetsDataSourceProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it holds no state of its own and returns a
     * new factory on each call.
     */
    public static AccountEditRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
                                                      Provider<MemberRepository> memberDataSourceProvider,
                                                      Provider<BillRepository> billDataSourceProvider,
                                                      Provider<AssetsRepository> assetsDataSourceProvider,
                                                      Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        return new AccountEditRepositoryFactory(dataApiProvider, memberDataSourceProvider, billDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
    }

    /**
     * Plain construction with no injection; a caller using this directly must fill the fields
     * itself, for example through AccountEditRepositoryInjector.injectMembers.
     */
    public static AccountEditRepository newInstance() {
        return new AccountEditRepository();
    }

    @Override
    public AccountEditRepository get() {
        AccountEditRepository instance = newInstance();
        // The base-type field is set first, then the four fields of this repository; each
        // provider's get() runs once per call, so one instance costs five lookups.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        AccountEditRepositoryInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
        AccountEditRepositoryInjector.injectBillDataSource(instance, billDataSourceProvider.get());
        AccountEditRepositoryInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        AccountEditRepositoryInjector.injectMemberAssetsDataSource(instance, memberAssetsDataSourceProvider.get());
        return instance;
    }
}
