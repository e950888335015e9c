/*
 * Declares a Dagger Android subcomponent and builder that inject members into a FaqFragment
 * instance.
 */
package com.solralor.nlearn.view.home.profile.help.faq;

import dagger.android.AndroidInjector;

public abstract class FaqModule {

    public interface FaqSubcomponent extends AndroidInjector<FaqFragment>{

        abstract class Builder extends AndroidInjector.Builder<FaqFragment>{}
    }
}
