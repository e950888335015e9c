/*
 * Declares the injector shape for SubTopicReadDialogFragment: a subcomponent interface that can
 * inject that fragment, and an abstract builder nested inside it that produces such an injector.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.session;

import com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz.SubTopicReadDialogFragment;

import dagger.android.AndroidInjector;

public abstract class QuizSubcomponents {

    public interface QuizSubcomponent extends AndroidInjector<SubTopicReadDialogFragment> {

        abstract class QuizSubcomponentBuilder
            extends AndroidInjector.Builder<SubTopicReadDialogFragment> {}
    }
}
