/*
 * Supplies an ExamSummaryAdapter with no dependencies: get() runs through two private static
 * helpers into createExamSummaryAdapter, which calls
 * ExamSummaryModule.ExamSummaryProvider.provideExamSummaryAdapter and rejects null.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel;

import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineDependencyFactory implements Factory {
    @Override
    public final Object get() {
        return provideAdapter();
    }

    private static ExamSummaryAdapter provideAdapter() {
        return provideAdapterInstance();
    }

    private static ExamSummaryAdapter provideAdapterInstance() {
        return createExamSummaryAdapter();
    }

    public static ExamSummaryAdapter createExamSummaryAdapter() {
        // A null adapter makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(ExamSummaryModule.ExamSummaryProvider.provideExamSummaryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
