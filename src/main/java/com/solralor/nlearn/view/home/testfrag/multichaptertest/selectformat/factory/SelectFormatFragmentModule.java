/*
 * Declares a Dagger AndroidInjector subcomponent type for SelectFormatFragment, with a nested
 * Builder extending AndroidInjector.Builder; the outer abstract class has no other members.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment;

import dagger.android.AndroidInjector;

public abstract class SelectFormatFragmentModule {

    public interface SelectFormatFragmentSubcomponent
            extends AndroidInjector<SelectFormatFragment> {
        abstract class Builder extends AndroidInjector.Builder<SelectFormatFragment> {
        }
    }
}
