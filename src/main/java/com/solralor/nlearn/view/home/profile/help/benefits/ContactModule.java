/*
 * Declares a Dagger Android subcomponent that injects NlearnBenefitsFragment, with an abstract
 * builder seeded with the fragment instance.
 */
package com.solralor.nlearn.view.home.profile.help.benefits;

import dagger.android.AndroidInjector;

public abstract class ContactModule {

    public interface ContactSubcomponent extends AndroidInjector<NlearnBenefitsFragment>{

        abstract class Builder extends AndroidInjector.Builder<NlearnBenefitsFragment>{}
    }
}
