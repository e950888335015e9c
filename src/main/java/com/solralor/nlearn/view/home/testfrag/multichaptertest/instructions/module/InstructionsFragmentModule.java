/*
 * Declares a Dagger AndroidInjector subcomponent type for InstructionsFragment, with a Builder
 * built on AndroidInjector.Builder; the outer abstract class has no members of its own.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.module;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.instructions.InstructionsFragment;

import dagger.android.AndroidInjector;

public abstract class InstructionsFragmentModule {

    public interface InstructionsFragmentSubcomponent
            extends AndroidInjector<InstructionsFragment> {
        abstract class Builder extends AndroidInjector.Builder<InstructionsFragment> {
        }
    }
}
