/*
 * Supplies a FeedbackQuestionAdapter for injection by passing get() through two private static
 * hops to the public static provideFeedbackQuestionAdapter, which calls
 * ExamResultModule.providePostQuestionAdapter; no state is held, so each get() calls that module
 * method again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult.di;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamResultFactoryProvider implements Factory<FeedbackQuestionAdapter> {


    @Override
    public final FeedbackQuestionAdapter get() {
        return createAdapter();
    }

    private static FeedbackQuestionAdapter createAdapter() {
        return provideAdapter();
    }

    private static FeedbackQuestionAdapter provideAdapter() {
        return provideFeedbackQuestionAdapter();
    }

    public static FeedbackQuestionAdapter provideFeedbackQuestionAdapter() {
        // A null from the module makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(ExamResultModule.providePostQuestionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
