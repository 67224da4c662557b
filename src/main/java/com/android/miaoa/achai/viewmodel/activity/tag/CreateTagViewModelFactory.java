/*
 * Builds a new CreateTagViewModel on each get call by drawing a TagRepository and a
 * DispatcherProvider from the two stored providers and passing them to the constructor in that
 * order. create wraps the providers into a factory, while newInstance serves callers that already
 * hold both dependencies and need no providers.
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
public final class CreateTagViewModelFactory implements Factory<CreateTagViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CreateTagViewModelFactory(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the repository instance is shared
   * between view models depends on how its own binding is scoped.
   */
  @Override
  public CreateTagViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateTagViewModelFactory create(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CreateTagViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static CreateTagViewModel newInstance(TagRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new CreateTagViewModel(repository, dispatcherProvider);
  }
}
