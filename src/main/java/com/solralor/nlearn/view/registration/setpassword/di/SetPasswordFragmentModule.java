/*
 * Declares a Dagger Android subcomponent that injects a SetPasswordFragment. It also nests a
 * builder type, based on AndroidInjector.Builder, through which that subcomponent is created.
 */
package com.solralor.nlearn.view.registration.setpassword.di;

import com.solralor.nlearn.view.registration.setpassword.SetPasswordFragment;

import dagger.android.AndroidInjector;

 public abstract   class SetPasswordFragmentModule {

    public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment>
    {
        public abstract class SetPasswordFragmentSubcomponentBuilder extends AndroidInjector.Builder<SetPasswordFragment> {
        }
    }
}
