/*
 * Supplies an ExamTypeAdapter that needs no inputs. get() passes through two private static
 * methods to provideDetail, which takes the adapter from PerformanceModule.createPerformanceRouter
 * and throws NullPointerException if that returns null. No state is kept, so each get() calls the
 * module again.
 */
package com.solralor.nlearn.view.home.performance.di;

import com.solralor.nlearn.view.home.performance.adapter.ExamTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceDetailFactory implements Factory {
    @Override
    public final Object get() {
        return getDetailInstance();
    }

    private static ExamTypeAdapter getDetailInstance() {
        return createDetail();
    }

    private static ExamTypeAdapter createDetail() {
        return provideDetail();
    }

    public static ExamTypeAdapter provideDetail() {
        return Preconditions.checkNotNull(PerformanceModule.createPerformanceRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
