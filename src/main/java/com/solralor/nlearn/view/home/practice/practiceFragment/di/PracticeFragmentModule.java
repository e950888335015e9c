package com.solralor.nlearn.view.home.practice.practiceFragment.di;

import com.solralor.nlearn.view.home.practice.practiceFragment.PracticeFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent and its builder that inject a {@link PracticeFragment}.
 */
public abstract class PracticeFragmentModule {

    public interface Builder extends AndroidInjector<PracticeFragment> {
        /**
         * Abstract: seedInstance and build from AndroidInjector.Builder are left for a subclass to
         * implement.
         */
        abstract class BuilderImpl extends AndroidInjector.Builder<PracticeFragment> {
        }
    }

}
