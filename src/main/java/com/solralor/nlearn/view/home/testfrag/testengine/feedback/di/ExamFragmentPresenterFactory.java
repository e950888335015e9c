/*
 * Looks up the FeedbackViewModel for injection: get() resolves the FeedbackFragment and a
 * ViewModelProvider.Factory from their providers, then passes both to
 * FeedbackModule.FeedbackProviders.getFeedbackViewModel. The result must be non-null, and nothing
 * is cached, so every get() repeats the lookup.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment;
import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamFragmentPresenterFactory implements Factory<FeedbackViewModel> {

    private javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider;

    private javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Providers are kept as given and resolved only inside get().
     */
    public ExamFragmentPresenterFactory(javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.feedbackFragmentProvider = feedbackFragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final FeedbackViewModel get() {
        return provideFeedbackViewModel(feedbackFragmentProvider, viewModelFactoryProvider);
    }

    private static FeedbackViewModel provideFeedbackViewModel(javax.inject.Provider<FeedbackFragment> feedbackFragmentProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The fragment is resolved first, then the factory, by Java's left-to-right argument
        // evaluation.
        return provideFeedbackViewModel(feedbackFragmentProvider.get(), viewModelFactoryProvider.get());
    }

    /**
     * Public so code already holding the fragment and factory can call it without providers; a
     * null result throws a NullPointerException.
     */
    public static FeedbackViewModel provideFeedbackViewModel(FeedbackFragment feedbackFragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(FeedbackModule.FeedbackProviders.getFeedbackViewModel(feedbackFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
