/*
 * Declares a Dagger AndroidInjector subcomponent type for SelectSubjectFragment, with a nested
 * Builder extending AndroidInjector.Builder; the enclosing abstract class has no members of its
 * own.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment;

import dagger.android.AndroidInjector;

public abstract class SelectSubjectFragmentModule {

    public interface SelectSubjectFragmentSubcomponent
            extends AndroidInjector<SelectSubjectFragment> {
        abstract class Builder extends AndroidInjector.Builder<SelectSubjectFragment> {
        }
    }
}
