/*
 * Provides a VideoChaptersViewModel by taking the VideoChaptersActivity and a
 * ViewModelProvider.Factory from two providers and passing them to
 * VideoChaptersModule.getViewModel. Control runs from get() through createInstance and
 * createFromProviders to the public static providePresenter. providePresenter can also be called
 * directly with objects already in hand.
 */
package com.solralor.nlearn.view.home.video.chapters.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.video.chapters.VideoChaptersActivity;
import com.solralor.nlearn.view.home.video.chapters.VideoChaptersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChaptersFactory implements Factory<VideoChaptersViewModel> {
  private Provider<VideoChaptersActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public VideoChaptersViewModel get() {
    return createInstance();
  }

  private VideoChaptersViewModel createInstance() {
    return createFromProviders(activityProvider, viewModelFactoryProvider);
  }

  private static VideoChaptersViewModel createFromProviders(Provider<VideoChaptersActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The activity is requested before the factory, and both are fetched anew on every get().
    return providePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static VideoChaptersViewModel providePresenter(VideoChaptersActivity activity, ViewModelProvider.Factory viewModelFactory) {
    // A null from getViewModel is turned into a NullPointerException, so the returned view model
    // is never null.
    return Preconditions.checkNotNull(VideoChaptersModule.getViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
