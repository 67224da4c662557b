/*
 * Produces SearchViewModel objects for dependency injection. The factory from create holds
 * providers for a SearchRepository and a DispatcherProvider. Each get call resolves both and hands
 * them to newInstance, which invokes the constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.search;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import app.injection.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  /**
   * A Provider is stored so that the SearchRepository is resolved only when get runs.
   */
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SearchViewModelFactory(Provider<SearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    // A new view model each time. The repository is requested before the dispatcher provider, as
    // the constructor's arguments require.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SearchViewModelFactory create(Provider<SearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a SearchViewModel can be built directly from resolved dependencies without a
   * factory instance.
   */
  public static SearchViewModel newInstance(SearchRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new SearchViewModel(repository, dispatcherProvider);
  }
}
