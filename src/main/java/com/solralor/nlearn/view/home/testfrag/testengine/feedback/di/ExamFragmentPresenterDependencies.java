/*
 * Supplies a FeedbackQuestionAdapter for injection by routing get() through two private static
 * hops to provideFeedbackQuestionAdapter, which calls
 * FeedbackModule.FeedbackProviders.createExamResult; no state is held, so each get() invokes that
 * method again.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.feedback.di;

import com.solralor.nlearn.view.home.testfrag.testengine.examResult.FeedbackQuestionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamFragmentPresenterDependencies implements Factory<FeedbackQuestionAdapter> {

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
        // Rejects a null adapter with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(FeedbackModule.FeedbackProviders.createExamResult(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
