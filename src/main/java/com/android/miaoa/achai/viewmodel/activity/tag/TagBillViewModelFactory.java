/*
 * Creates a TagBillViewModel on every get call by pulling a TagRepository and a DispatcherProvider
 * from the stored providers and handing them to the constructor in that order. create packages the
 * two providers into a factory, and newInstance builds the view model directly from dependencies
 * the caller already has.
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
public final class TagBillViewModelFactory implements Factory<TagBillViewModel> {
  private final Provider<TagRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TagBillViewModelFactory(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here: each call queries both providers again, so sharing of the repository
   * is left to its own binding's scope.
   */
  @Override
  public TagBillViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TagBillViewModelFactory create(Provider<TagRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TagBillViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static TagBillViewModel newInstance(TagRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new TagBillViewModel(repository, dispatcherProvider);
  }
}
