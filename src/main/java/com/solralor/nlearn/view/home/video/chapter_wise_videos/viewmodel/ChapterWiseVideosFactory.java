/*
 * Supplies a ChapterWiseVideosViewModel on demand. get() runs through createInstance and
 * createFromProviders, which pull the activity and a ViewModelProvider.Factory from their
 * providers. Both values go to the static providePresenter, which delegates to
 * ChapterWiseVideosViewModels.provideViewModel and rejects a null result.
 */
package com.solralor.nlearn.view.home.video.chapter_wise_videos.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosActivity;
import com.solralor.nlearn.view.home.video.chapter_wise_videos.ChapterWiseVideosViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChapterWiseVideosFactory implements Factory<ChapterWiseVideosViewModel> {
  private Provider<ChapterWiseVideosActivity> activityProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public ChapterWiseVideosViewModel get() {
    return createInstance();
  }

  private ChapterWiseVideosViewModel createInstance() {
    return createFromProviders(activityProvider, viewModelFactoryProvider);
  }

  private static ChapterWiseVideosViewModel createFromProviders(Provider<ChapterWiseVideosActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each call asks both providers afresh, activity first and factory second, so reuse of
    // instances depends only on how those providers are scoped.
    return providePresenter(activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static ChapterWiseVideosViewModel providePresenter(ChapterWiseVideosActivity activity, ViewModelProvider.Factory viewModelFactory) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when
    // provideViewModel yields null, so a returned value is never null.
    return Preconditions.checkNotNull(ChapterWiseVideosViewModels.provideViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
