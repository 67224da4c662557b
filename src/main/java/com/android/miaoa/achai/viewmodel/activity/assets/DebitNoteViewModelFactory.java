/*
 * Builds DebitNoteViewModel objects from a TextRepository and a DispatcherProvider. The factory
 * stores providers for both, and get() reads each once and passes the values through newInstance
 * to the view model constructor. create builds the factory from two providers, and newInstance
 * serves callers that already hold the dependencies.
 */
package com.android.miaoa.achai.viewmodel.activity.assets;

import dispatcher.DispatcherProvider;
import app.factory.TextRepository;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DebitNoteViewModelFactory implements dagger.internal.Factory<DebitNoteViewModel> {
  /**
   * Read only when get() is called, not when the factory is built.
   */
  private final Provider<TextRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DebitNoteViewModelFactory(Provider<TextRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DebitNoteViewModelFactory create(Provider<TextRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DebitNoteViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Forwards both arguments to the constructor unchanged, without checking them.
   */
  public static DebitNoteViewModel newInstance(TextRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new DebitNoteViewModel(repository, dispatcherProvider);
  }

  @Override
  public DebitNoteViewModel get() {
    // Both providers are read again on each call, repository first, so every call yields a
    // separate view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
