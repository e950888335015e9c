/*
 * Writes the given ResetPasswordAnalytics straight into the fragment's resetPasswordAnalytics
 * field, which then holds whatever was passed.
 */
package com.solralor.nlearn.view.registration.resetpassword;

import com.solralor.nlearn.view.registration.resetpassword.analytics.ResetPasswordAnalytics;

public final class ResetPasswordFragmentInjector {
    public static void injectPresenter(ResetPasswordFragment instance, ResetPasswordAnalytics analytics){
        instance.resetPasswordAnalytics = analytics;
    }
}
