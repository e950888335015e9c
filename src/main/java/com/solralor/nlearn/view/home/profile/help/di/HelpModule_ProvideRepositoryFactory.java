/*
 * A Dagger Factory that yields a HelpAnalytics built by HelpModuleKt.provideHelpAnalytics from an
 * AnalyticsTracker. The tracker provider is fixed at construction and queried on every get, so no
 * instance is cached at this level.
 */
package com.solralor.nlearn.view.home.profile.help.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideRepositoryFactory implements Factory {
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    public HelpModule_ProvideRepositoryFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    private HelpAnalytics provideInstance() {
        return provideInstance(analyticsTrackerProvider);
    }

    private static HelpAnalytics provideInstance(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return provideRepository(analyticsTrackerProvider.get());
    }

    public static HelpAnalytics provideRepository(AnalyticsTracker analyticsTracker) {
        // A null analytics object from the module makes this throw a NullPointerException rather
        // than return null.
        return Preconditions.checkNotNull(HelpModuleKt.provideHelpAnalytics(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
