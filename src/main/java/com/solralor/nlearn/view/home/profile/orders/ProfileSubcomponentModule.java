/*
 * Declares the Dagger AndroidInjector subcomponent and builder that inject a MyOrdersFragment.
 */
package com.solralor.nlearn.view.home.profile.orders;

import dagger.android.AndroidInjector;

abstract public class ProfileSubcomponentModule {
    public interface ProfileActivitySubcomponent extends AndroidInjector<MyOrdersFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyOrdersFragment> {
        }
    }
}
