/*
 * Each get() walks getViewModel, provideInstance and proxySyllabusViewModel. It fetches both
 * providers again and returns a SyllabusViewModel only after the result passes a null check.
 */
package com.solralor.nlearn.view.home.testfrag.test_series.syllabus.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.SyllabusActivity;
import com.solralor.nlearn.view.home.testfrag.test_series.syllabus.viewmodel.SyllabusViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves a `ViewModelProvider.Factory` and the SyllabusActivity, then delegates to getSyllabusViewModel.
 */
public final class SyllabusPresenterFactory implements Factory {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<SyllabusActivity> activityProvider;

  public SyllabusPresenterFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SyllabusActivity> activityProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return getViewModel();
  }

  private SyllabusViewModel getViewModel() {
    return provideInstance(viewModelFactoryProvider, activityProvider);
  }

  /**
   * Public and static, so a SyllabusViewModel can be produced from an already resolved factory and
   * activity. A null from getSyllabusViewModel throws a NullPointerException with the shown
   * message.
   */
  public static SyllabusViewModel proxySyllabusViewModel(
      ViewModelProvider.Factory viewModelFactory,
      SyllabusActivity syllabusActivity) {
    return Preconditions.checkNotNull(
        SyllabusViewModelProviders.getSyllabusViewModel(viewModelFactory, syllabusActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static SyllabusViewModel provideInstance(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SyllabusActivity> activityProvider) {
    // The factory is resolved before the activity, matching the parameter order of
    // proxySyllabusViewModel and of the constructor.
    return proxySyllabusViewModel(viewModelFactoryProvider.get(), activityProvider.get());
  }
}
