/*
 * Supplies ExamResultViewModel on demand. get() hands both stored providers to provideRepository,
 * which resolves the ViewModelProvider.Factory first and the activity second. It passes them
 * through proxyProvideRepository to ExamResultModule.provideExamResultViewModel. This order is the
 * reverse of the thank-you factory's. Preconditions.checkNotNull turns a null result into
 * NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ExamResultViewModel;
import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.ViewExamResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ExamResultViewModel from a ViewModelProvider.Factory instance and ViewExamResultActivity.
 */
public final class ViewExamResultRepository_Factory implements Factory<ExamResultViewModel> {
      /**
       * Read on every get() call; its value is the first argument to provideExamResultViewModel.
       */
      private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

      /**
       * Read on every get() call, after viewModelFactoryProvider; it supplies the second argument.
       */
      private Provider<ViewExamResultActivity> activityProvider;

  @Override
  public ExamResultViewModel get() {  
    return provideRepository(viewModelFactoryProvider, activityProvider);
  }

  public static ExamResultViewModel proxyProvideRepository(ViewModelProvider.Factory viewModelFactory, ViewExamResultActivity activity) {  
    // The ViewModelProvider.Factory instance comes first and the activity second. This selects the two-argument
    // provideViewModel overload.
    return Preconditions.checkNotNull(ExamResultModule.provideExamResultViewModel(viewModelFactory,activity), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * Each provider is asked once per call, factory before activity, and nothing is cached.
   */
  private static ExamResultViewModel provideRepository(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,        Provider<ViewExamResultActivity> activityProvider) {
    return proxyProvideRepository(viewModelFactoryProvider.get(),        activityProvider.get());
  }
}
