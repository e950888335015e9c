/*
 * Writes the given ForgotPasswordAnalytics straight into the fragment's phoneAndEmailListAnalytics
 * field, which then holds whatever was passed, including null.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP;

import com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics.ForgotPasswordAnalytics;

public final class PhoneAndEmailFragmentInjector {
    public static void injectPresenter(PhoneAndEmailListFragment instance, ForgotPasswordAnalytics analytics){
        instance.phoneAndEmailListAnalytics = analytics;
    }
}
