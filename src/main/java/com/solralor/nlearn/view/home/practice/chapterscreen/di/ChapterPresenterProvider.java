/*
 * Builds a ChapterViewModel on each get call. It pulls a ChapterActivity and a
 * ViewModelProvider.Factory from the two stored providers and passes them to
 * ChapterScreenModule.provideChapterViewModel. The chain from get through createPresenter and
 * resolvePresenter to providePresenter only forwards values. The last step passes the result
 * through Preconditions.checkNotNull, which throws a NullPointerException with the given message
 * if the module returned null.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.practice.chapterscreen.ChapterActivity;
import com.solralor.nlearn.view.home.practice.chapterscreen.viewmodel.ChapterViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterPresenterProvider implements Factory
{
    private Provider<ChapterActivity> activityProvider;
    private Provider<ViewModelProvider.Factory> factoryProvider;

    public ChapterPresenterProvider(Provider<ChapterActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }
    @Override
    public final Object get()
    {
        return createPresenter();
    }

    private ChapterViewModel createPresenter()
    {
        return resolvePresenter(activityProvider, factoryProvider);
    }

    private static ChapterViewModel resolvePresenter(Provider<ChapterActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider)
    {
        // Both providers are read again on every get, so whether the same activity or factory
        // comes back each time is up to those providers, not this class.
        return providePresenter(activityProvider.get(), factoryProvider.get());
    }

    /**
     * Public and static, so it can be called with an activity and factory already in hand, without
     * going through any Provider.
     */
    public static ChapterViewModel providePresenter(ChapterActivity activity, ViewModelProvider.Factory viewModelFactory)
    {
        return Preconditions.checkNotNull(ChapterScreenModule.provideChapterViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
