/*
 * Produces the report-card view model for injection. get reads the activity and a
 * ViewModelProvider.Factory from their providers and passes both to
 * ReportCardPracticeInjector.getViewModel.
 */
package com.solralor.nlearn.view.home.homefrag.reportcardpractice.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.reportcardpractice.ReportCardPracticeActivity;
import com.solralor.nlearn.view.home.homefrag.reportcardpractice.viewmodel.ReportCardPracticeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class
ProvideReportCardPresenterFactory implements Factory<ReportCardPracticeViewModel> {
  private Provider<ReportCardPracticeActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public final ReportCardPracticeViewModel get() {
    return createPresenter();
  }

  private ReportCardPracticeViewModel createPresenter() {
    return resolvePresenter(activityProvider, viewModelFactoryProvider);
  }

  private static ReportCardPracticeViewModel resolvePresenter(
      final Provider<ReportCardPracticeActivity> activityProvider,
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The activity is resolved before the factory, and both are resolved again on every get.
    return providePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static ReportCardPracticeViewModel providePresenter(ReportCardPracticeActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    // A null from getViewModel becomes an exception, so callers never receive null from this
    // factory.
    return Preconditions.checkNotNull(ReportCardPracticeInjector.getViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
