/*
 * Declares a Dagger Android subcomponent that injects a ResetPasswordFragment. It also nests a
 * builder type, based on AndroidInjector.Builder, for creating that subcomponent.
 */
package com.solralor.nlearn.view.registration.resetpassword.di;

import com.solralor.nlearn.view.registration.resetpassword.ResetPasswordFragment;

import dagger.android.AndroidInjector;

public  abstract class ResetPasswordFragmentModule {

    public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment>
    {
        public abstract class ResetPasswordFragmentSubcomponentBuilder extends AndroidInjector.Builder<ResetPasswordFragment> {
        }
    }
}
