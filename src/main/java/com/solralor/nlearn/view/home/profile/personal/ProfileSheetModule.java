/*
 * Declares the Dagger AndroidInjector subcomponent and builder used to inject a
 * PersonalInfoFragment.
 */
package com.solralor.nlearn.view.home.profile.personal;

import dagger.android.AndroidInjector;

abstract public class ProfileSheetModule {
    public interface ProfileSheetSubcomponent extends AndroidInjector<PersonalInfoFragment> {
        abstract class Builder extends AndroidInjector.Builder<PersonalInfoFragment> {
        }
    }
}
