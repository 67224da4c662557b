/*
 * Dagger members injector that fills the injectable fields of a MainRepository built elsewhere.
 * injectMembers sets the base repository's data API source first, then the rule repository field,
 * reading each stored provider once per call. The static injectRuleDataSource is also called by
 * MainRepositoryFactory.get(), so this field assignment is written in one place for both paths.
 */
package di;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.repository3.BaseRepositoryMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.repository.RuleRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryMembersInjector implements MembersInjector<MainRepository> {
    private final Provider<DataApiDataSource> dataApiProvider;

    private final Provider<RuleRepository> ruleDataSourceProvider;

    public MainRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
            Provider<RuleRepository> ruleDataSourceProvider) {
        this.dataApiProvider = dataApiProvider;
        this.ruleDataSourceProvider = ruleDataSourceProvider;
    }

    public static MembersInjector<MainRepository> create(
            Provider<DataApiDataSource> dataApiProvider,
            Provider<RuleRepository> ruleDataSourceProvider) {
        return new MainRepositoryMembersInjector(dataApiProvider, ruleDataSourceProvider);
    }

    /**
     * Assigns the field directly with no null check on the value; the annotation records that
     * field's fully qualified signature.
     */
    @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.MainRepository.ruleDataSource")
    public static void injectRuleDataSource(MainRepository instance,
            RuleRepository ruleDataSource) {
        instance.ruleDataSource = ruleDataSource;
    }

    @Override
    public void injectMembers(MainRepository instance) {
        // Base field first, then the subclass field, the same order as
        // MainRepositoryFactory.get().
        BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
        injectRuleDataSource(instance, ruleDataSourceProvider.get());
    }
}
