/*
 * Supplies a TopicWiseAnalysisViewModel on each get() call by pulling a ViewModelProvider.Factory
 * and the TopicWiseAnalysisFragment from their providers and handing both to
 * TopicWiseViewModels.ViewModelHelper.getTopicWiseViewModel. get() runs createFactory, then
 * resolveFactory, which only unwrap the providers; provideFactory is public and static, so code
 * already holding the plain factory and fragment can skip the providers. A null from the helper is
 * rejected by Preconditions.checkNotNull, which throws with the non-@Nullable message.
 */
package com.solralor.nlearn.view.home.testfrag.alt.module;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment;
import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AltViewModelFactoryProvider implements  Factory {

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<TopicWiseAnalysisFragment> altFragmentProvider;

    public AltViewModelFactoryProvider(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TopicWiseAnalysisFragment> altFragmentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.altFragmentProvider = altFragmentProvider;
    }

    @Override
    public final Object get() {
        return createFactory();
    }

    private TopicWiseAnalysisViewModel createFactory() {
        return resolveFactory(viewModelFactoryProvider,altFragmentProvider);
    }

    private static TopicWiseAnalysisViewModel resolveFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<TopicWiseAnalysisFragment> altFragmentProvider) {
        // Both providers are queried afresh on every get(), factory first and fragment second;
        // nothing is cached in this class.
        return provideFactory(viewModelFactoryProvider.get(), altFragmentProvider.get());
    }

    public static TopicWiseAnalysisViewModel provideFactory(ViewModelProvider.Factory viewModelFactory, TopicWiseAnalysisFragment topicWiseAnalysisFragment){
        return Preconditions.checkNotNull(TopicWiseViewModels.ViewModelHelper.getTopicWiseViewModel(viewModelFactory, topicWiseAnalysisFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
