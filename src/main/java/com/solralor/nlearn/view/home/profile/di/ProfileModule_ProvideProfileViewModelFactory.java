/*
 * A Dagger Factory that yields a ProfileAnalytics built by
 * ProfileModule.INSTANCE.provideProfileAnalytics from the AnalyticsTracker its provider returns.
 * get goes through two provideInstance overloads to the public static provideProfileViewModel,
 * which rejects a null module result with a NullPointerException.
 */
package com.solralor.nlearn.view.home.profile.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileViewModelFactory implements Factory {
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public final Object get() {
        return provideInstance();
    }

    private ProfileAnalytics provideInstance() {
        return provideInstance(analyticsTrackerProvider);
    }

    private static ProfileAnalytics provideInstance(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // The tracker is fetched on every get, so nothing is kept between calls.
        return provideProfileViewModel(analyticsTrackerProvider.get());
    }

    public static ProfileAnalytics provideProfileViewModel(AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(ProfileModule.INSTANCE.provideProfileAnalytics(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
