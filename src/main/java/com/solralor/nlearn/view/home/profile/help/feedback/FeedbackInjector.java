/*
 * Copies a HelpAnalytics instance straight into a RequestDemoFragment field, so that field must
 * stay visible to this package.
 */
package com.solralor.nlearn.view.home.profile.help.feedback;

import com.solralor.nlearn.view.home.profile.help.analytics.HelpAnalytics;

public final class FeedbackInjector {

    public static void injectHelpFragment(RequestDemoFragment fragment, HelpAnalytics helpAnalytics) {
        fragment.helpAnalytics = helpAnalytics;
    }
}
