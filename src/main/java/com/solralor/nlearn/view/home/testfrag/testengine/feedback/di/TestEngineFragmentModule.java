/*
 * Declares the dagger.android subcomponent that injects a FeedbackFragment, with a builder that
 * takes the fragment instance before building.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback.di;

import com.solralor.nlearn.view.home.testfrag.testengine.feedback.FeedbackFragment;

import dagger.android.AndroidInjector;

public abstract class TestEngineFragmentModule {

    public interface TestEngineFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {

        abstract class TestEngineFragmentSubcomponentBuilder extends AndroidInjector.Builder<FeedbackFragment> {}
    }

}
