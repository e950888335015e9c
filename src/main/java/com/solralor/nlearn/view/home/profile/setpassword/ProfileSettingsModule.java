/*
 * Declares the Dagger AndroidInjector subcomponent and builder that inject members into a
 * ProfileSetPasswordFragment.
 */
package com.solralor.nlearn.view.home.profile.setpassword;

import dagger.android.AndroidInjector;

abstract public class ProfileSettingsModule {
    public interface ProfileSettingsSubcomponent extends AndroidInjector<ProfileSetPasswordFragment> {
        abstract class Builder extends AndroidInjector.Builder<ProfileSetPasswordFragment> {
        }
    }
}
