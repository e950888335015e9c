/*
 * Single static setter that places a ProfileAnalytics in a ProfileSetPasswordFragment's
 * profileAnalytics field, without a null check.
 */
package com.solralor.nlearn.view.home.profile.setpassword;

import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;

public final class ProfileSettingsInjector {

    public static void injectViewModelFactory(ProfileSetPasswordFragment instance, ProfileAnalytics viewModelFactory) {
        instance.profileAnalytics = viewModelFactory;
    }


}
