/*
 * Yields a ChapterAdapter on each get() by drawing a VideoChaptersViewModel from the constructor's
 * provider. That view model is passed to VideoChaptersModule.providePresenter, whose result must
 * not be null.
 */
package com.solralor.nlearn.view.home.video.chapters.di;

import com.solralor.nlearn.view.home.video.chapters.VideoChaptersViewModel;
import com.solralor.nlearn.view.home.video.chapters.ChapterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChaptersAdapterFactory implements Factory<ChapterAdapter> {
  private Provider<VideoChaptersViewModel> viewModelProvider;

  public VideoChaptersAdapterFactory(Provider<VideoChaptersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ChapterAdapter get() {
    return createInstance();
  }

  private ChapterAdapter createInstance() {
    return createFromProviders(viewModelProvider);
  }

  private static ChapterAdapter createFromProviders(Provider<VideoChaptersViewModel> viewModelProvider) {
    // The view model is fetched on every call, so each adapter is built against whatever instance
    // the provider currently supplies.
    return providePresenter(viewModelProvider.get());
  }

  public static ChapterAdapter providePresenter(VideoChaptersViewModel viewModel) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null adapter.
    return Preconditions.checkNotNull(VideoChaptersModule.providePresenter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
