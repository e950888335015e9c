/*
 * Static setters that fill a ProfileActivity's non-private fields with a fragment
 * DispatchingAndroidInjector, a ProfileAnalytics and a ProfileItemAdapter. Each writes exactly one
 * field and checks nothing, so a null argument is stored as is, and the calls can run in any
 * order.
 */
package com.solralor.nlearn.view.home.profile;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.profile.analytics.ProfileAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ProfileActivityInjector {

    public static void injectFragmentInjector(ProfileActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(ProfileActivity instance, ProfileAnalytics profileAnalytics) {
        instance.profileAnalytics = profileAnalytics;
    }

    public static void injectSettingsNavigator(ProfileActivity instance, ProfileItemAdapter profileItemAdapter) {
        instance.profileItemAdapter = profileItemAdapter;
    }

}
