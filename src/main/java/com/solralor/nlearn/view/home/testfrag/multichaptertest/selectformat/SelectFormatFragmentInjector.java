/*
 * Fills three fields of a SelectFormatFragment: the duration adapter, the exam format adapter and
 * the analytics. Each static method writes a single field and reads nothing, so their order does
 * not matter.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.analytics.MultiChapterTestAnalytics;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.DurationAdapter;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.ExamFormatAdapter;

public final class SelectFormatFragmentInjector {

    /**
     * Sets durationAdapter only; examFormatAdapter is set separately by injectFormatSubcomponent.
     */
    public static void injectFormatModule(SelectFormatFragment instance,
                                          DurationAdapter durationAdapter) {
        instance.durationAdapter = durationAdapter;
    }
    /**
     * Sets examFormatAdapter only, leaving durationAdapter to injectFormatModule.
     */
    public static void injectFormatSubcomponent(SelectFormatFragment instance,
                                                ExamFormatAdapter examFormatAdapter) {
        instance.examFormatAdapter = examFormatAdapter;
    }
    public static void injectAnalytics(SelectFormatFragment instance,
                                       MultiChapterTestAnalytics analytics){
        instance.analytics = analytics;
    }
}
