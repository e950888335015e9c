/*
 * Declares the types used to inject a ForgotPasswordFragment: an AndroidInjector for that fragment
 * and an abstract builder that yields it.
 */
package com.solralor.nlearn.view.registration.forgotpassword.providers;

import com.solralor.nlearn.view.registration.forgotpassword.ForgotPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordModule {
    public interface ForgotPasswordBuilder extends AndroidInjector<ForgotPasswordFragment> {
        abstract class ForgotPasswordBaseBuilder extends AndroidInjector.Builder<ForgotPasswordFragment> {
        }
    }
}
