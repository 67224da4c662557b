/*
 * Fills the injectable fields of an AccountEditRepository that already exists, unlike
 * AccountEditRepositoryFactory, which also constructs it. injectMembers reads one value from each
 * of the five providers and writes it into the instance: the data API source through
 * BaseRepositoryMembersInjector, the rest through this class's static setters. The setters are
 * public and static so the factory can call them without holding an injector, which keeps both
 * assignment paths identical. Calling injectMembers a second time overwrites every field with what
 * the providers return then.
 */
package app.factory;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.repository.AssetsRepository;
import app.repository.BillRepository;
import app.repository.MemberAssetsRepository;
import app.repository.MemberRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AccountEditRepositoryInjector implements MembersInjector<AccountEditRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<MemberRepository> memberDataSourceProvider;

    private final Provider<BillRepository> billDataSourceProvider;

    private final Provider<AssetsRepository> assetsDataSourceProvider;

    private final Provider<MemberAssetsRepository> memberAssetsDataSourceProvider;

    public AccountEditRepositoryInjector(Provider<DataApiDataSource> dataApiProvider,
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
     * Returns the interface type so callers depend only on MembersInjector; a new injector is
     * built on each call.
     */
    public static MembersInjector<AccountEditRepository> create(
            Provider<DataApiDataSource> dataApiProvider, Provider<MemberRepository> memberDataSourceProvider, Provider<BillRepository> billDataSourceProvider, Provider<AssetsRepository> assetsDataSourceProvider, Provider<MemberAssetsRepository> memberAssetsDataSourceProvider) {
        return new AccountEditRepositoryInjector(dataApiProvider, memberDataSourceProvider, billDataSourceProvider, assetsDataSourceProvider, memberAssetsDataSourceProvider);
    }

    @Override
    public void injectMembers(AccountEditRepository instance) {
        // The order matches the factory's get(); if a provider throws, the fields before it are
        // already assigned and the later ones stay as they were.
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        injectMemberDataSource(instance, memberDataSourceProvider.get());
        injectBillDataSource(instance, billDataSourceProvider.get());
        injectAssetsDataSource(instance, assetsDataSourceProvider.get());
        injectMemberAssetsDataSource(instance, memberAssetsDataSourceProvider.get());
    }

    /**
     * The annotation string only records the target field; the assignment writes the field
     * directly, so that field must be visible from this package.
     */
    @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.activity.assets.AccountEditRepository.memberDataSource")
    public static void injectMemberDataSource(AccountEditRepository instance,
                                              MemberRepository memberDataSource) {
        instance.memberDataSource = memberDataSource;
    }

    /**
     * Plain assignment with no null check, so a null from the provider is stored unchanged.
     */
    @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.activity.assets.AccountEditRepository.billDataSource")
    public static void injectBillDataSource(AccountEditRepository instance,
                                            BillRepository billDataSource) {
        instance.billDataSource = billDataSource;
    }

    /**
     * Same pattern as the other setters; the factory calls these right after construction.
     */
    @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.activity.assets.AccountEditRepository.assetsDataSource")
    public static void injectAssetsDataSource(AccountEditRepository instance,
                                              AssetsRepository assetsDataSource) {
        instance.assetsDataSource = assetsDataSource;
    }

    @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.activity.assets.AccountEditRepository.memberAssetsDataSource")
    public static void injectMemberAssetsDataSource(AccountEditRepository instance,
                                                    MemberAssetsRepository memberAssetsDataSource) {
        instance.memberAssetsDataSource = memberAssetsDataSource;
    }
}
