/*
 * Dagger factory that yields ErrorListTopicViewModel for ErrorListAndTopicWiseAnalysisActivity.
 * Each get() obtains the activity and a ViewModelProvider.Factory from their providers and passes
 * both to the static ErrorListProvidersKt.provideViewModel. A null result raises a
 * NullPointerException.
 */
package com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.ErrorListAndTopicWiseAnalysisActivity;
import com.solralor.nlearn.view.home.testfrag.errorlistandtopicanalysis.viewmodel.ErrorListTopicViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorListAndTopicWiseAnalysisViewModelFactory implements Factory<ErrorListTopicViewModel> {
    /**
     * Despite its name, this supplies the activity, not a view model. The activity is the first
     * argument to provideViewModel.
     */
    private Provider<ErrorListAndTopicWiseAnalysisActivity> provideViewModel;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ErrorListAndTopicWiseAnalysisViewModelFactory(Provider<ErrorListAndTopicWiseAnalysisActivity> provideViewModel, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.provideViewModel = provideViewModel;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public ErrorListTopicViewModel get() {
        return getViewModel(provideViewModel, viewModelFactoryProvider);
    }

    private static ErrorListTopicViewModel getViewModel(
            Provider<ErrorListAndTopicWiseAnalysisActivity> provideViewModel,
                                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // The activity provider is read before the factory provider, and both are read again on
        // every get().
        return newViewModel(provideViewModel.get(), viewModelFactoryProvider.get());
    }

    /**
     * Public and static so a caller holding an activity and a factory can get the view model
     * without constructing this class. A null result throws with this message.
     */
    public static ErrorListTopicViewModel newViewModel(ErrorListAndTopicWiseAnalysisActivity activity, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNull(ErrorListProvidersKt.provideViewModel(activity, factory)
                ,"Cannot return null from a non-@Nullable @Provides method");
    }
}
