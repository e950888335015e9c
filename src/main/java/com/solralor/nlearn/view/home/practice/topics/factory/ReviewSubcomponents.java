/*
 * Declares the injector shape for SubTopicWatchDialogFragment: a subcomponent interface that can
 * inject that fragment, and an abstract builder nested inside it that produces such an injector.
 */
package com.solralor.nlearn.view.home.practice.topics.factory;

import com.solralor.nlearn.view.home.practice.topics.injection.screens.review.SubTopicWatchDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ReviewSubcomponents {

    public interface ReviewSubcomponent extends AndroidInjector<SubTopicWatchDialogFragment> {

        abstract class ReviewSubcomponentBuilder
            extends AndroidInjector.Builder<SubTopicWatchDialogFragment> {}
    }
}
