/*
 * Static setters that fill a HelpActivity's non-private fields with a fragment
 * DispatchingAndroidInjector, a HelpAnalytics and a ProfileItemAdapter. Each writes one field and
 * nothing else, with no null check, and the calls do not depend on one another.
 */
package com.solralor.nlearn.view.home.profile.help;

import androidx.fragment.app.Fragment;

import com.solralor.nlearn.view.home.profile.ProfileItemAdapter;
import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class HelpActivityInjector {

    public static void injectFragmentInjector(HelpActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(HelpActivity instance, HelpAnalytics helpAnalytics) {
        instance.helpAnalytics = helpAnalytics;
    }

    public static void injectNavigator(HelpActivity instance, ProfileItemAdapter profileItemAdapter) {
        instance.profileItemAdapter = profileItemAdapter;
    }

}
