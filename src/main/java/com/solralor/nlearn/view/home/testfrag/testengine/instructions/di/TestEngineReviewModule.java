/*
 * Declares the dagger.android subcomponent that injects an InstructionsFragment2, plus its
 * builder, which takes the fragment instance before the injector is built.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.instructions.di;

import com.solralor.nlearn.view.home.testfrag.testengine.instructions.InstructionsFragment2;

import dagger.android.AndroidInjector;

public abstract class TestEngineReviewModule {

    public interface TestEngineReviewSubcomponent extends AndroidInjector<InstructionsFragment2> {

        abstract class TestEngineReviewSubcomponentBuilder extends AndroidInjector.Builder<InstructionsFragment2> {}
    }

}
