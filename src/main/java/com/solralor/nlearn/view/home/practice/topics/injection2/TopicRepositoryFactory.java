/*
 * Supplies a SubTopicAdapter with no inputs. get() passes through two private static steps to
 * provideTopicRepository, which asks TopicViewModelModule.TopicViewModelProviders.createRepository
 * for the adapter. A null result there becomes a NullPointerException with the message below. The
 * class holds no state, so every get() repeats the whole chain.
 */
package com.solralor.nlearn.view.home.practice.topics.injection2;

import com.solralor.nlearn.view.home.practice.topics.injection.adapter.SubTopicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicRepositoryFactory implements Factory<SubTopicAdapter> {

    @Override
    public SubTopicAdapter get() {
        return TopicRepositoryFactory.createRepository();
    }

    private static SubTopicAdapter createRepository() {
        return TopicRepositoryFactory.createRepositoryInstance();
    }

    private static SubTopicAdapter createRepositoryInstance() {
        return TopicRepositoryFactory.provideTopicRepository();
    }

    public static SubTopicAdapter provideTopicRepository() {
        return Preconditions.checkNotNull(TopicViewModelModule.TopicViewModelProviders.createRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

}
