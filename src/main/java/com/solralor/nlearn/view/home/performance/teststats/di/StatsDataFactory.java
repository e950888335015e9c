/*
 * Dagger factory for the BadFeedbackAdapter that needs no inputs. get() just calls the static
 * method, which asks TestStatsModule for the adapter and throws NullPointerException if the module
 * returns null.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import com.solralor.nlearn.view.home.performance.teststats.feedback.BadFeedbackAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsDataFactory implements Factory<BadFeedbackAdapter> {
    @Override
    public BadFeedbackAdapter get() {
        return provideStatsComponent();
    }

    public static BadFeedbackAdapter provideStatsComponent() {
        return Preconditions.checkNotNull(TestStatsModule.provideBadFeedbackAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
