/*
 * Declares a Subcomponent interface that extends AndroidInjector for
 * TopicOrChapterDifficultyFragment, with an abstract SubcomponentBuilder extending
 * AndroidInjector.Builder for the same type. The builder's inherited methods bind one fragment
 * instance and build its injector.
 */
package com.solralor.nlearn.view.home.practice.topic.di;

import com.solralor.nlearn.view.home.practice.historyAndExercise.TopicOrChapterDifficultyFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for TopicOrChapterDifficultyFragment.
public abstract class QuizModule
{
    public interface Subcomponent extends AndroidInjector<TopicOrChapterDifficultyFragment>
    {
        abstract class SubcomponentBuilder extends AndroidInjector.Builder<TopicOrChapterDifficultyFragment>
        {
        }
    }
}
