/*
 * Declares the injector type for MultiChapterViewAttemptedFragment as an AndroidInjector with a
 * nested abstract Builder. The outer class holds no members of its own.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.factory;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.MultiChapterViewAttemptedFragment;

import dagger.android.AndroidInjector;

public abstract class MultiChapterViewAttemptedSubcomponent {
    public interface Injector extends AndroidInjector<MultiChapterViewAttemptedFragment> {

        abstract class Builder extends AndroidInjector.Builder<MultiChapterViewAttemptedFragment> {
        }
    }
}
