/*
 * Static setters that store a ProfileAnalytics and an AnalyticsTracker into a
 * PersonalInfoFragment's fields, one field each, unchanged and without null checks.
 */
package com.solralor.nlearn.view.home.profile.personal;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;

public final class ProfileSheetInjector {

    public static void injectViewModelFactory(PersonalInfoFragment instance, ProfileAnalytics viewModelFactory) {
        instance.profileAnalytics = viewModelFactory;
    }

    public static void injectRepository(PersonalInfoFragment instance, AnalyticsTracker repository) {
        instance.analyticsTracker = repository;
    }
}
