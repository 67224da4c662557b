/*
 * Produces a new TagViewModel on each get call by taking a TagRepository and a DispatcherProvider
 * from the stored providers and passing them, in that order, to the constructor. create wraps the
 * providers in a factory; newInstance is the shared construction step, callable directly when both
 * dependencies are already at hand.
 */
package com.android.miaoa.achai.viewmodel.activity.tag;

import javax.inject.Provider;

import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import repository.TagRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagViewModelFactory implements Factory<TagViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TagViewModelFactory(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call goes back to both providers, so any reuse of the repository comes from its binding's
   * scope.
   */
  @Override
  public TagViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TagViewModelFactory create(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TagViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static TagViewModel newInstance(TagRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new TagViewModel(repository, dispatcherProvider);
  }
}
