/*
 * Dagger factory that builds MainRepository instances: get() creates one with the no-argument
 * constructor, then fills its fields from the two providers stored at construction. The data API
 * source is set through the base repository's injector and the rule repository through
 * MainRepositoryMembersInjector, so both fields are set before the instance is returned. create is
 * a static shortcut for the constructor, and newInstance gives an instance with nothing injected.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.RuleRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryFactory implements Factory<MainRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<RuleRepository> ruleDataSourceProvider;

    public MainRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
            Provider<RuleRepository> ruleDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.ruleDataSourceProvider = ruleDataSourceProvider;
    }

    public static MainRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
            Provider<RuleRepository> ruleDataSourceProvider) {
        return new MainRepositoryFactory(dataApiProvider, ruleDataSourceProvider);
    }

    public static MainRepository newInstance() {
        return new MainRepository();
    }

    @Override
    public MainRepository get() {
        // Each call builds a new instance and asks each provider again, so any sharing comes from
        // the providers, not from this factory.
        MainRepository instance = newInstance();
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        MainRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
        return instance;
    }
}
