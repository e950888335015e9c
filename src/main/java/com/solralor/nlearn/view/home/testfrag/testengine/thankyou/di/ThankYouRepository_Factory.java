/*
 * Supplies ThankYouViewModel on demand. get() passes the two stored providers to
 * provideRepository, which resolves them and calls ThankYouModule.provideViewModel through
 * proxyProvideRepository. A null from that call becomes a NullPointerException via
 * Preconditions.checkNotNull.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.thankyou.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.TestEngineThankYouActivity;
import com.solralor.nlearn.view.home.testfrag.testengine.thankyou.viewmodel.ThankYouViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the thank-you view model from the activity and a ViewModelProvider.Factory instance.
 */
public final class ThankYouRepository_Factory implements Factory<ThankYouViewModel> {
      /**
       * Read on every get() call; it supplies the activity passed first to provideViewModel.
       */
      private Provider<TestEngineThankYouActivity> activityProvider;

      /**
       * Read on every get() call, after activityProvider; it supplies the second argument.
       */
      private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public ThankYouViewModel get() {  
    return provideRepository(activityProvider, viewModelFactoryProvider);
  }

  /**
   * Public form that takes resolved values, for callers holding the activity and factory rather
   * than providers.
   */
  public static ThankYouViewModel proxyProvideRepository(TestEngineThankYouActivity activity, ViewModelProvider.Factory viewModelFactory) {  
    return Preconditions.checkNotNull(ThankYouModule.provideViewModel(activity,viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
  private static ThankYouViewModel provideRepository(Provider<TestEngineThankYouActivity> activityProvider,        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The activity is resolved before the ViewModelProvider.Factory instance, matching the order of provideViewModel's
    // parameters.
    return proxyProvideRepository(activityProvider.get(),        viewModelFactoryProvider.get());
  }
}
