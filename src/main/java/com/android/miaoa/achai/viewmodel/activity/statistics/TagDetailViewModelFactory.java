/*
 * Produces TagDetailViewModel objects for dependency injection. The factory from create stores a
 * provider for a BillSummaryViewModel, named repositoryProvider, and one for a DispatcherProvider.
 * Each get call resolves both and forwards them to newInstance, which calls the constructor.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics;

import javax.inject.Provider;

import app.bill.di.BillSummaryViewModel;
import dispatcher.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TagDetailViewModelFactory implements Factory<TagDetailViewModel> {
  /**
   * Named repositoryProvider, but it supplies a BillSummaryViewModel as the constructor's first
   * argument.
   */
  private final Provider<BillSummaryViewModel> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TagDetailViewModelFactory(Provider<BillSummaryViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TagDetailViewModel get() {
    // Each call yields a new view model. The BillSummaryViewModel is resolved before the
    // dispatcher provider, following the constructor's order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TagDetailViewModelFactory create(
      Provider<BillSummaryViewModel> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TagDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller holding both dependencies can construct the view model without a factory.
   */
  public static TagDetailViewModel newInstance(BillSummaryViewModel repository,
      DispatcherProvider dispatcherProvider) {
    return new TagDetailViewModel(repository, dispatcherProvider);
  }
}
