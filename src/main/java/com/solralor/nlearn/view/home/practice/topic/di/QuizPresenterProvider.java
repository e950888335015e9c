/*
 * Builds a SummaryViewModel for a TopicOrChapterDifficultyFragment. Each get pulls the fragment
 * from subcomponentProvider and a ViewModelProvider.Factory from factoryProvider, then asks
 * PracticeProviders.ProviderFactory.obtainViewModel for the model. The private chain through
 * createPresenter and resolvePresenter only forwards values to providePresenter. There, a null
 * result makes Preconditions.checkNotNull throw a NullPointerException with the fixed message.
 */
package com.solralor.nlearn.view.home.practice.topic.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment;
import com.solralor.nlearn.view.home.practice.exercise.summary.SummaryViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizPresenterProvider implements Factory
{
    private Provider<TopicOrChapterDifficultyFragment> subcomponentProvider;
    private Provider<ViewModelProvider.Factory> factoryProvider;

    public QuizPresenterProvider(Provider<TopicOrChapterDifficultyFragment> subcomponentProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        this.subcomponentProvider = subcomponentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get()
    {
        return createPresenter();
    }

    private SummaryViewModel createPresenter()
    {
        return resolvePresenter(subcomponentProvider, factoryProvider);
    }

    private static SummaryViewModel resolvePresenter(Provider<TopicOrChapterDifficultyFragment> subcomponentProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        // The fragment and factory are fetched on every get, so each call can yield a model for
        // whatever instances those providers currently return.
        return providePresenter(subcomponentProvider.get(), factoryProvider.get());
    }

    /**
     * Public and static, so it can be called with a fragment and factory already in hand, skipping
     * the providers.
     */
    public static SummaryViewModel providePresenter(TopicOrChapterDifficultyFragment fragment, ViewModelProvider.Factory viewModelFactory)
    {
        return Preconditions.checkNotNull(PracticeProviders.ProviderFactory.obtainViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
