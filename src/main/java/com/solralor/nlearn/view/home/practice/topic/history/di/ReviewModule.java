/*
 * Declares a Subcomponent interface that extends AndroidInjector for
 * TopicOrChapterHistoryFragment, with an abstract SubcomponentBuilder extending
 * AndroidInjector.Builder for that type. The builder's inherited methods bind a single fragment
 * instance and produce its injector.
 */
package com.solralor.nlearn.view.home.practice.topic.history.di;

import com.solralor.nlearn.view.home.practice.historyAndExercise.history.TopicOrChapterHistoryFragment;

import dagger.android.AndroidInjector;

// Holds the injector subcomponent for TopicOrChapterHistoryFragment.
public abstract class ReviewModule
{
    public interface Subcomponent extends AndroidInjector<TopicOrChapterHistoryFragment>
    {
        abstract class SubcomponentBuilder extends AndroidInjector.Builder<TopicOrChapterHistoryFragment>
        {
        }
    }
}
