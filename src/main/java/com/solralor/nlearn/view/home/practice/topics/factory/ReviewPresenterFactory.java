/*
 * Supplies a WatchViewModel for the review dialog. get() reads a SubTopicWatchDialogFragment and a
 * ViewModelProvider.Factory from two providers and hands both to provideReviewPresenter. That
 * method delegates the creation to ViewModelFactories.ViewModelLookup.createViewModel and rejects
 * a null result. The static provideReviewPresenter can also be called directly by code that
 * already holds both instances, which skips the providers.
 */
package com.solralor.nlearn.view.home.practice.topics.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.SubTopicWatchDialogFragment;
import com.solralor.nlearn.view.home.practice.topics.watch.WatchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewPresenterFactory implements Factory<WatchViewModel> {
    /**
     * Both providers are read inside get() on every call, so each call asks them afresh rather
     * than reusing an earlier fragment or factory.
     */
    private Provider<SubTopicWatchDialogFragment> fragmentProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public WatchViewModel get() {
        return createPresenter();
    }

    private WatchViewModel createPresenter() {
        return ReviewPresenterFactory.createPresenterFromProviders(fragmentProvider,
                viewModelFactoryProvider);
    }

    private static WatchViewModel createPresenterFromProviders(
            Provider<SubTopicWatchDialogFragment> fragmentProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return ReviewPresenterFactory.provideReviewPresenter(fragmentProvider.get(),
                viewModelFactoryProvider.get());
    }

    public static WatchViewModel provideReviewPresenter(SubTopicWatchDialogFragment fragment,
                                                        ViewModelProvider.Factory viewModelFactory) {
        // A null from the lookup becomes a NullPointerException carrying the message below, so it
        // is never returned to the injection site.
        return Preconditions.checkNotNull(ViewModelFactories.ViewModelLookup.createViewModel(fragment, viewModelFactory),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
