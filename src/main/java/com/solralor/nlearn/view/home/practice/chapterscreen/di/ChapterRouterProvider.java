/*
 * Supplies a PracticeAnalyticsTracker for the chapter screen. Each get reads an AnalyticsTracker
 * from contextProvider and hands it to ChapterScreenModule.provideAnalytics. If that module method
 * returns null, Preconditions.checkNotNull throws a NullPointerException with the fixed message,
 * so a caller of get never receives null.
 */
package com.solralor.nlearn.view.home.practice.chapterscreen.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.practice.analytics.PracticeAnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterRouterProvider implements Factory
{
    private Provider<AnalyticsTracker> contextProvider;

    public ChapterRouterProvider(Provider<AnalyticsTracker> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get()
    {
        return createRouter();
    }

    private PracticeAnalyticsTracker createRouter()
    {
        return resolveRouter(contextProvider);
    }

    private static PracticeAnalyticsTracker resolveRouter(Provider<AnalyticsTracker> contextProvider)
    {
        return provideRouter(contextProvider.get());
    }

    /**
     * Public and static, so a tracker can be built from an AnalyticsTracker already in hand, with
     * no Provider involved.
     */
    public static PracticeAnalyticsTracker provideRouter(AnalyticsTracker context)
    {
        return Preconditions.checkNotNull(ChapterScreenModule.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
