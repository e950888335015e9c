/*
 * Puts the given analytics object into the forgot-password fragment's field, making it available
 * once this static method has run.
 */
package com.solralor.nlearn.view.registration.forgotpassword;

import com.solralor.nlearn.view.registration.forgotpassword.analytics.ForgotPasswordAnalytics;

public final class ForgotPasswordFragmentInjector {

    public static void injectPresenter(ForgotPasswordFragment fragment,ForgotPasswordAnalytics analytics){
        fragment.forgotPasswordAnalytics = analytics;
    }
}
