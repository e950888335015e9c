/*
 * Single static setter that stores a HelpAnalytics in a ContactUsFragment's helpAnalytics field,
 * without checking for null.
 */
package com.solralor.nlearn.view.home.profile.help.activity;

import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics;

public final class HelpActivityInjectorFactory {

    public static void injectViewModelFactory(ContactUsFragment instance, HelpAnalytics viewModelFactory) {
        instance.helpAnalytics = viewModelFactory;
    }


}
