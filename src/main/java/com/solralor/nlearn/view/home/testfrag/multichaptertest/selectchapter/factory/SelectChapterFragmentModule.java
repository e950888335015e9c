/*
 * Declares a Dagger AndroidInjector subcomponent type for SelectChapterFragment, with a nested
 * Builder extending AndroidInjector.Builder; the outer abstract class holds no members of its own.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment;

import dagger.android.AndroidInjector;

public abstract class SelectChapterFragmentModule {

    public interface SelectChapterFragmentSubcomponent
            extends AndroidInjector<SelectChapterFragment> {
        abstract class Builder extends AndroidInjector.Builder<SelectChapterFragment> {
        }
    }
}
