/*
 * Produces the corner-detail view model for injection. get reads the activity and a
 * ViewModelProvider.Factory from their providers and passes both to
 * NlearnCornerDetailInjector.getViewModel.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailActivity;
import com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail.NlearnCornerDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class
ProvideNlearnCornerDetailPresenterFactory implements Factory<NlearnCornerDetailViewModel> {
  private Provider<NlearnCornerDetailActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public final NlearnCornerDetailViewModel get() {
    return createPresenter();
  }

  private NlearnCornerDetailViewModel createPresenter() {
    return resolvePresenter(activityProvider, viewModelFactoryProvider);
  }

  private static NlearnCornerDetailViewModel resolvePresenter(
      final Provider<NlearnCornerDetailActivity> activityProvider,
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The activity provider is read before the factory provider, and both are read again on every
    // get.
    return providePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static NlearnCornerDetailViewModel providePresenter(
      NlearnCornerDetailActivity activity, ViewModelProvider.Factory viewModelFactory) {
    // A null from getViewModel raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNull(NlearnCornerDetailInjector.getViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
