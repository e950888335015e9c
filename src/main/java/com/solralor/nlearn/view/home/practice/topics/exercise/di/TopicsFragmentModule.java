package com.solralor.nlearn.view.home.practice.topics.exercise.di;

import com.solralor.nlearn.view.home.practice.topics.exercise.TopicOrChapterExerciseFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent and its builder that inject a {@link TopicOrChapterExerciseFragment}.
 */
public abstract class TopicsFragmentModule {

    public interface Builder extends AndroidInjector<TopicOrChapterExerciseFragment> {
        /**
         * Abstract builder: seedInstance and build from AndroidInjector.Builder must be
         * implemented by a subclass.
         */
        abstract class BuilderImpl extends AndroidInjector.Builder<TopicOrChapterExerciseFragment> {
        }

    }

}
