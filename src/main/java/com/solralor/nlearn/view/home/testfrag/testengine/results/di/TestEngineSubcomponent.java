/*
 * Declares the injector shape for TestEngineQuestionFragment: Builder is a dagger.android
 * AndroidInjector for that fragment, with BaseBuilder as its abstract builder base.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.results.di;

import com.solralor.nlearn.view.home.testfrag.testengine.question.TestEngineQuestionFragment;

import dagger.android.AndroidInjector;

public abstract class TestEngineSubcomponent {

    public interface Builder extends AndroidInjector<TestEngineQuestionFragment> {

        abstract class BaseBuilder extends AndroidInjector.Builder<TestEngineQuestionFragment> {
        }
    }

}
