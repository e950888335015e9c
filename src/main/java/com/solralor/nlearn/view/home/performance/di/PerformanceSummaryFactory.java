/*
 * Supplies an ExamHistoryAdapter that needs no inputs. get() passes through two private static
 * methods to provideSummary, which takes the adapter from
 * PerformanceModule.createPerformanceCoordinator and throws NullPointerException if that returns
 * null. No state is kept, so each get() calls the module again.
 */
package com.solralor.nlearn.view.home.performance.di;

import com.solralor.nlearn.view.home.performance.adapter.ExamHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceSummaryFactory implements Factory {
    @Override
    public final Object get() {
        return getSummaryInstance();
    }

    private static ExamHistoryAdapter getSummaryInstance() {
        return createSummary();
    }

    private static ExamHistoryAdapter createSummary() {
        return provideSummary();
    }

    public static ExamHistoryAdapter provideSummary() {
        return Preconditions.checkNotNull(PerformanceModule.createPerformanceCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
