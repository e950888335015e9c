package com.solralor.nlearn.view.home.performance.topicanalysis.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.performance.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.performance.topicanalysis.viewmodel.TopicAnalysisViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the TopicAnalysisViewModel through TopicAnalysisModule. The activity and a ViewModelProvider.Factory are
 * resolved from their providers on each get().
 */
public final class TopicAnalysisPresenterFactory implements
        Factory<TopicAnalysisViewModel> {
    private Provider<TopicAnalysisActivity> activityProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    @Override
    public TopicAnalysisViewModel get() {
        return provideTopicAnalysisPresenter(activityProvider.get(), viewModelFactoryProvider.get());
    }

    /**
     * Takes the activity first and the ViewModelProvider.Factory second, the reverse of StatsPresenterFactory. A null
     * result throws here.
     */
    public static TopicAnalysisViewModel provideTopicAnalysisPresenter(TopicAnalysisActivity activity, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNull(
                TopicAnalysisModule.provideViewModelForActivity(activity, viewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
