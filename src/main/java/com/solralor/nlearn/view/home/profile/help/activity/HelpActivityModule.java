/*
 * Declares the Dagger AndroidInjector subcomponent and builder that inject a ContactUsFragment's
 * members.
 */
package com.solralor.nlearn.view.home.profile.help.activity;

import dagger.android.AndroidInjector;

abstract public class HelpActivityModule {
    public interface HelpActivitySubcomponent extends AndroidInjector<ContactUsFragment> {
        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {
        }
    }
}
