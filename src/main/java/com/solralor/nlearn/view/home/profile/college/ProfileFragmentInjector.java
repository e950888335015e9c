/*
 * Static setters that put a ProfileAnalytics and an AnalyticsTracker into a CollegeInfoFragment's
 * fields. Each stores its argument unchanged, with no null check, and the two can be called in
 * either order.
 */
package com.solralor.nlearn.view.home.profile.college;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;

public final class ProfileFragmentInjector {

    public static void injectViewModelFactory(CollegeInfoFragment instance, ProfileAnalytics viewModelFactory) {
        instance.profileAnalytics = viewModelFactory;
    }

    public static void injectRepository(CollegeInfoFragment instance, AnalyticsTracker repository) {
        instance.analyticsTracker = repository;
    }
}
