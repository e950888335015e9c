/*
 * Supplies a TestEngineQuestionViewModel to Dagger on demand. get() pulls the question fragment
 * and a ViewModelProvider.Factory from the two stored providers and hands them to the static
 * ResultsModule.ResultsProviders.getResultsViewModel. If that call returns null,
 * Preconditions.checkNotNull throws NullPointerException with its message, so get() never returns
 * null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.results.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the question view model from the question fragment and a ViewModelProvider.Factory instance.
 */
public final class TestEngineRepository_Factory implements Factory<TestEngineQuestionViewModel> {
      /**
       * Asked on every get() call. The fragment it yields becomes the first argument to
       * getResultsViewModel.
       */
      private Provider<TestEngineQuestionFragment> dataProvider;

      /**
       * Asked on every get() call, after dataProvider. It supplies the second argument.
       */
      private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TestEngineRepository_Factory(Provider<TestEngineQuestionFragment> dataProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dataProvider = dataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TestEngineQuestionViewModel get() {  
    return provideRepository(dataProvider, viewModelFactoryProvider);
  }

  /**
   * Public form that takes already-resolved values, for callers that hold the fragment and factory
   * directly rather than providers.
   */
  public static TestEngineQuestionViewModel proxyProvideRepository(TestEngineQuestionFragment data, ViewModelProvider.Factory viewModelFactory) {  
    return Preconditions.checkNotNull(ResultsModule.ResultsProviders.getResultsViewModel(data,viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * Each provider is queried once per call, fragment first. Nothing is cached, so each get()
   * repeats both lookups.
   */
  private static TestEngineQuestionViewModel provideRepository(Provider<TestEngineQuestionFragment> dataProvider,        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return proxyProvideRepository(dataProvider.get(),        viewModelFactoryProvider.get());
  }
}
