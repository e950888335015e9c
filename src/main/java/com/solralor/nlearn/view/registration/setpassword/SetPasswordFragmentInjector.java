/*
 * Writes the given SetPasswordAnalytics straight into the fragment's setPasswordAnalytics field,
 * which then holds whatever was passed.
 */
package com.solralor.nlearn.view.registration.setpassword;

import com.solralor.nlearn.view.registration.setpassword.analytics.SetPasswordAnalytics;

public final class SetPasswordFragmentInjector {
    public static void injectPresenter(SetPasswordFragment instance, SetPasswordAnalytics analytics){
        instance.setPasswordAnalytics = analytics;
    }
}
