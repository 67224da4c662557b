package com.android.miaoa.achai.viewmodel.activity.search;

import javax.inject.Provider;

import dispatch.DispatcherProvider;
import app.injection.SearchRepository;
import internal.Factory;
import internal.Generated;
import internal.InjectMarker;
import internal.ScopedMarker;

@Generated
@InjectMarker
@ScopedMarker
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SearchViewModelFactory(Provider<SearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SearchViewModelFactory create(Provider<SearchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static SearchViewModel newInstance(SearchRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new SearchViewModel(repository, dispatcherProvider);
  }
}
