/*
 * Puts the given analytics object into the confirm-details fragment's field, so the fragment can
 * use it once this static method has run.
 */
package com.solralor.nlearn.view.registration.confirmdetail;

import com.solralor.nlearn.view.registration.confirmdetail.analytics.ConfirmDetailAnalytics;

public final class ConfirmDetailsFragmentInjector {

    public static void injectPresenter(ConfirmDetailsFragment fragment, ConfirmDetailAnalytics confirmDetailAnalytics){
        fragment.confirmDetailAnalytics = confirmDetailAnalytics;
    }
}
