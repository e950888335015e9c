/*
 * Declares the Dagger AndroidInjector subcomponent and its builder for injecting a
 * DemoVideoFragment.
 */
package com.solralor.nlearn.view.home.profile.help.demovideo;

import dagger.android.AndroidInjector;

abstract public class HelpFragmentModule {
    public interface HelpFragmentSubcomponent extends AndroidInjector<DemoVideoFragment> {
        abstract class Builder extends AndroidInjector.Builder<DemoVideoFragment> {
        }
    }
}
