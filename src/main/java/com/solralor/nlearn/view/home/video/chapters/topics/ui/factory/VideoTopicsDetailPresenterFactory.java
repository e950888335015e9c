/*
 * Obtains a WatchVideoViewModel for a WatchVideoDialogFragment. The constructor stores a
 * ViewModelProvider.Factory provider and a fragment provider, and get() reads both on each call.
 * The values go to the static providePresenter, which calls
 * WatchVideoModule.TopicViewModelLocator.obtain and rejects a null result.
 */
package com.solralor.nlearn.view.home.video.chapters.topics.ui.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoDialogFragment;
import com.solralor.nlearn.view.home.video.chapters.topics.dialog.WatchVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoTopicsDetailPresenterFactory implements Factory<WatchVideoViewModel> {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<WatchVideoDialogFragment> fragmentProvider;

  /**
   * Only providers are stored; the factory and fragment are not read until get() is called.
   */
  public VideoTopicsDetailPresenterFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<WatchVideoDialogFragment> fragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WatchVideoViewModel get() {
    return createInstance();
  }

  private WatchVideoViewModel createInstance() {
    return createFromProviders(viewModelFactoryProvider, fragmentProvider);
  }

  private static WatchVideoViewModel createFromProviders(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<WatchVideoDialogFragment> fragmentProvider) {
    // Here the ViewModelProvider.Factory is fetched first and the fragment second, matching the
    // argument order of obtain and the reverse of the activity-based factories.
    return providePresenter(viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static WatchVideoViewModel providePresenter(ViewModelProvider.Factory viewModelFactory, WatchVideoDialogFragment fragment) {
    // A null from obtain becomes a NullPointerException with this message, so callers always
    // receive a view model or an exception.
    return Preconditions.checkNotNull(WatchVideoModule.TopicViewModelLocator.obtain(viewModelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
