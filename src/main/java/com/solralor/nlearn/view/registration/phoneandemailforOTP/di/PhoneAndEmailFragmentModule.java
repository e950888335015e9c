/*
 * Declares a Dagger Android subcomponent that injects a PhoneAndEmailListFragment. It also nests a
 * builder type, based on AndroidInjector.Builder, through which that subcomponent is created for a
 * given fragment instance.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP.di;

import com.solralor.nlearn.view.registration.phoneandemailforOTP.PhoneAndEmailListFragment;

import dagger.android.AndroidInjector;

 public abstract  class PhoneAndEmailFragmentModule
{

    public interface PhoneAndEmailFragmentSubcomponent extends AndroidInjector<PhoneAndEmailListFragment>
    {
        public abstract class PhoneAndEmailFragmentSubcomponentBuilder extends AndroidInjector.Builder<PhoneAndEmailListFragment> {
        }
    }
}
