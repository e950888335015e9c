/*
 * Declares the Dagger AndroidInjector subcomponent and builder used to inject a
 * CollegeInfoFragment.
 */
package com.solralor.nlearn.view.home.profile.college;

import dagger.android.AndroidInjector;

abstract public class ProfileFragmentModule {
    public interface ProfileFragmentSubcomponent extends AndroidInjector<CollegeInfoFragment> {
        abstract class Builder extends AndroidInjector.Builder<CollegeInfoFragment> {
        }
    }
}
