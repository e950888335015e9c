/*
 * Puts the given analytics object into the congrats fragment's field, so it is available once this
 * static method has run.
 */
package com.solralor.nlearn.view.registration.congratscreen;

import com.solralor.nlearn.view.registration.congratscreen.analytics.CongratsAnalytics;

public final class CongratsFragmentInjector {

    public static void injectPresenter(CongratsFragment congratsFragment, CongratsAnalytics congratsAnalytics){
        congratsFragment.congratsAnalytics = congratsAnalytics;
    }
}
