/*
 * Writes the supplied MultiChapterTestAnalytics into an InstructionsFragment's analytics field
 * with one static call; a null value is stored as given.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;

public final class InstructionsFragmentInjector {

    public static void injectFragment(InstructionsFragment instance, MultiChapterTestAnalytics analytics) {
        instance.analytics = analytics;
    }
}
