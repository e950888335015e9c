/*
 * Builds a TopicOrChapterHistoryViewModel for a TopicOrChapterHistoryFragment. Each get pulls the
 * fragment from subcomponentProvider and a ViewModelProvider.Factory from factoryProvider and
 * passes both to SelectionModule.Companion.provideViewModel. The private steps createPresenter and
 * resolvePresenter only forward values. providePresenter runs the result through
 * Preconditions.checkNotNull, which throws a NullPointerException with the fixed message instead
 * of returning null.
 */
package com.solralor.nlearn.view.home.practice.topic.history.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryFragment;
import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPresenterProvider implements Factory
{
    private Provider<TopicOrChapterHistoryFragment> subcomponentProvider;
    private Provider<ViewModelProvider.Factory> factoryProvider;

    public ReviewPresenterProvider(Provider<TopicOrChapterHistoryFragment> subcomponentProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        this.subcomponentProvider = subcomponentProvider;
        this.factoryProvider = factoryProvider;
    }
    @Override
    public final Object get()
    {
        return createPresenter();
    }

    private TopicOrChapterHistoryViewModel createPresenter()
    {
        return resolvePresenter(subcomponentProvider, factoryProvider);
    }

    private static TopicOrChapterHistoryViewModel resolvePresenter(Provider<TopicOrChapterHistoryFragment> subcomponentProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        // Both providers are queried again on every get, so reuse of the fragment or factory
        // depends only on how those providers are scoped.
        return providePresenter(subcomponentProvider.get(), factoryProvider.get());
    }

    /**
     * Public and static, so it can be called directly with a fragment and factory already in hand,
     * without any Provider.
     */
    public static TopicOrChapterHistoryViewModel providePresenter(TopicOrChapterHistoryFragment fragment, ViewModelProvider.Factory viewModelFactory)
    {
        return Preconditions.checkNotNull(SelectionModule.Companion.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
