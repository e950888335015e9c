/*
 * Produces the VideoViewModel by passing a VideoFragment and a ViewModelProvider.Factory to
 * VideoModule.VideoProviders.provideVideoViewModel, going through get(), buildPresenter and
 * resolveArguments.
 */
package com.solralor.nlearn.view.home.video.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.video.VideoFragment;
import com.solralor.nlearn.view.home.video.VideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VideoViewModel from the VideoFragment and a ViewModelProvider.Factory. The fragment is resolved first, then
 * the ViewModelProvider.Factory, on every get().
 */
public final class VideoFragmentProvider implements Factory<VideoViewModel> {

    private Provider<VideoFragment> presenter;

    private Provider<ViewModelProvider.Factory> viewModelFactory;


    @Override
    public VideoViewModel get() {
        return buildPresenter();
    }


    private VideoViewModel buildPresenter() {
        return resolveArguments(presenter, viewModelFactory);
    }

    private static VideoViewModel resolveArguments(Provider<VideoFragment> presenter, Provider<ViewModelProvider.Factory> viewModelFactory) {
        return providePresenter(presenter.get(), viewModelFactory.get());
    }


    /**
     * Static, so a caller that already holds the fragment and factory can build the ViewModel
     * directly. A null result from provideVideoViewModel throws NullPointerException with this
     * message.
     */
    public static VideoViewModel providePresenter(VideoFragment presenter, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNull(VideoModule.VideoProviders.provideVideoViewModel(presenter, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
