/*
 * Each get() runs getViewModel, provideInstance and proxyProvideViewModel in turn. Both providers
 * are fetched afresh every time, and the resulting TestSeriesViewModel is checked for null before
 * it is returned.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesActivity;
import com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves a `ViewModelProvider.Factory` and the TestSeriesActivity, then asks provideViewModel for the
 * TestSeriesViewModel.
 */
public final class TestSeriesPresenterFactory implements Factory {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<TestSeriesActivity> activityProvider;

  public TestSeriesPresenterFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TestSeriesActivity> activityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return getViewModel();
  }

  private TestSeriesViewModel getViewModel() {
    return provideInstance(viewModelFactoryProvider, activityProvider);
  }

  /**
   * Takes the factory before the activity, the reverse of the argument order in the multi-chapter
   * PresenterFactory. A null from provideViewModel becomes a NullPointerException.
   */
  public static TestSeriesViewModel proxyProvideViewModel(
      ViewModelProvider.Factory factory,
      TestSeriesActivity activity) {
    return Preconditions.checkNotNull(
        TestSeriesProvider.provideViewModel(factory, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static TestSeriesViewModel provideInstance(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TestSeriesActivity> activityProvider) {
    // The factory provider is called before the activity provider, following the argument order of
    // proxyProvideViewModel.
    return proxyProvideViewModel(viewModelFactoryProvider.get(), activityProvider.get());
  }
}
