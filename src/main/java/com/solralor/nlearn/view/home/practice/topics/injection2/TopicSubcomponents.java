/*
 * Declares the injector shape for TopicLearnFragment: a subcomponent interface that can inject
 * that fragment, and an abstract builder nested inside it that produces such an injector.
 */
package com.solralor.nlearn.view.home.practice.topics.injection2;

import com.solralor.nlearn.view.home.practice.topics.injection.TopicLearnFragment;

import dagger.android.AndroidInjector;

public abstract class TopicSubcomponents {

    public interface TopicSubcomponent extends AndroidInjector<TopicLearnFragment> {

        abstract class TopicSubcomponentBuilder
            extends AndroidInjector.Builder<TopicLearnFragment> {}
    }
}
