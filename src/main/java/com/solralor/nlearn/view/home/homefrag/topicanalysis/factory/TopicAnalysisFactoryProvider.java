package com.solralor.nlearn.view.home.homefrag.topicanalysis.factory;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.homefrag.topicanalysis.TopicAnalysisActivity;
import com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Obtains TopicAnalysisViewModel from TopicAnalysisProviders. The activity comes first and the
 * z.b_2 second, the reverse of the report card order.
 */
public final class TopicAnalysisFactoryProvider implements Factory {
    private Provider<TopicAnalysisActivity> activityProvider;
    private Provider<z.b_2> viewModelFactoryProvider;

    @Override
    public final Object get() {
        return createFactoryInstance();
    }

    private TopicAnalysisViewModel createFactoryInstance() {
        return resolveFactory(this.activityProvider, this.viewModelFactoryProvider);
    }

    private static TopicAnalysisViewModel resolveFactory(Provider<TopicAnalysisActivity> activityProvider, Provider<z.b_2> modelFactoryProvider) {
        // The activity provider is called before the z.b_2 provider on each get().
        return provideFactory(activityProvider.get(), modelFactoryProvider.get());
    }

    public static TopicAnalysisViewModel provideFactory(TopicAnalysisActivity activity, z.b_2 modelFactory) {
        // A null result from provideViewModel throws NullPointerException.
        return Preconditions.checkNotNull(TopicAnalysisProviders.provideViewModel(activity, modelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
