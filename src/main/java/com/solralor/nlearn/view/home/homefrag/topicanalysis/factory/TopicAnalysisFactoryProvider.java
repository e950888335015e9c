/*
 * The constructor stores an activity provider and a ViewModelProvider.Factory provider. Each get()
 * resolves both through createFactoryInstance and resolveFactory and passes them to
 * provideFactory. provideFactory delegates to TopicAnalysisProviders.provideViewModel and rejects
 * a null result. Nothing is cached in this class, so every get() calls both providers and the
 * module again.
 */
package com.solralor.nlearn.view.home.homefrag.topicanalysis.factory;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains TopicAnalysisViewModel from TopicAnalysisProviders. The activity comes first and the
 * ViewModelProvider.Factory second, the reverse of the report card order.
 */
public final class TopicAnalysisFactoryProvider implements Factory {
    private Provider<TopicAnalysisActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the two providers; neither is called until get().
     */
    public TopicAnalysisFactoryProvider(Provider<TopicAnalysisActivity> activityProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        return createFactoryInstance();
    }

    private TopicAnalysisViewModel createFactoryInstance() {
        return resolveFactory(this.activityProvider, this.viewModelFactoryProvider);
    }

    private static TopicAnalysisViewModel resolveFactory(Provider<TopicAnalysisActivity> activityProvider, Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        // The activity provider is called before the ViewModelProvider.Factory provider on each get().
        return provideFactory(activityProvider.get(), modelFactoryProvider.get());
    }

    /**
     * Public static path for callers that already hold both objects. The activity comes first and
     * the factory second. A null result from TopicAnalysisProviders.provideViewModel makes
     * checkNotNull throw a NullPointerException with the message below.
     */
    public static TopicAnalysisViewModel provideFactory(TopicAnalysisActivity activity, ViewModelProvider.Factory modelFactory) {
        return Preconditions.checkNotNull(TopicAnalysisProviders.provideViewModel(activity, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
