/*
 * Declares the Dagger Android subcomponent that member-injects ErrorListFragment. Its nested
 * abstract builder extends AndroidInjector.Builder, which takes the fragment instance before
 * building the injector.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.factory2;

import com.solralor.nlearn.view.home.testfrag.errorlist.fragment.ErrorListFragment;

import dagger.android.AndroidInjector;

public abstract class ErrorListFragmentSubcomponents {

    public interface ErrorListFragmentSubcomponent extends AndroidInjector<ErrorListFragment> {

        abstract class Builder extends AndroidInjector.Builder<ErrorListFragment> {}
    }
}
