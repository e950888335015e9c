/*
 * Declares a Dagger Android subcomponent that injects TestTypesFragment, with a builder seeded
 * with the fragment instance.
 */
package com.solralor.nlearn.view.home.testfrag.main;

import com.solralor.nlearn.view.home.testfrag.TestTypesFragment;

import dagger.android.AndroidInjector;

public abstract class MainSubcomponentModule {

    public interface MainSubcomponent extends AndroidInjector<TestTypesFragment> {

        abstract class Builder extends AndroidInjector.Builder<TestTypesFragment> {}
    }
}
