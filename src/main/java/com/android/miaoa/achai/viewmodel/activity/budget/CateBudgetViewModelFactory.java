/*
 * Builds CateBudgetViewModel instances for Dagger from three providers: a budget repository, a
 * book member repository and a dispatcher provider. Every get call pulls one value from each
 * provider and hands them to newInstance in that order, and newInstance calls the constructor.
 * create wires up the providers, and newInstance serves callers that already hold all three
 * dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.budget;

import javax.inject.Provider;

import budget.repository.BudgetRepository;
import dispatcher.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dialog.BookMemberRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CateBudgetViewModelFactory implements Factory<CateBudgetViewModel> {
    private final Provider<BudgetRepository> repositoryProvider;

    /**
     * Filled from the memberRepositoryProvider constructor argument, and supplies the
     * BookMemberRepository.
     */
    private final Provider<BookMemberRepository> bookRepositoryProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CateBudgetViewModelFactory(Provider<BudgetRepository> repositoryProvider,
                                      Provider<BookMemberRepository> memberRepositoryProvider,
                                      Provider<DispatcherProvider> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bookRepositoryProvider = memberRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CateBudgetViewModel get() {
        // The argument order must match newInstance: budget repository, then member repository,
        // then dispatcher provider.
        return newInstance(repositoryProvider.get(), bookRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static CateBudgetViewModelFactory create(
            Provider<BudgetRepository> repositoryProvider,
            Provider<BookMemberRepository> memberRepositoryProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new CateBudgetViewModelFactory(repositoryProvider, memberRepositoryProvider, dispatcherProvider);
    }

    public static CateBudgetViewModel newInstance(BudgetRepository repository,
                                                  BookMemberRepository memberRepository,
                                                  DispatcherProvider dispatcherProvider) {
        return new CateBudgetViewModel(repository, memberRepository, dispatcherProvider);
    }
}
