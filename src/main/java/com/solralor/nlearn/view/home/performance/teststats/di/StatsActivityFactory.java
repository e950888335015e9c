/*
 * Dagger factory that builds the OverallAnalysisAdapter from the TestStatsActivity. On every get()
 * call it pulls the activity from its provider and hands it to the static method, which delegates
 * to TestStatsModule.
 */
package com.solralor.nlearn.view.home.performance.teststats.di;

import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity;
import com.solralor.nlearn.view.home.performance.teststats.analysis.OverallAnalysisAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsActivityFactory implements Factory<OverallAnalysisAdapter> {
    private Provider<TestStatsActivity> activityProvider;

    public StatsActivityFactory(Provider<TestStatsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public OverallAnalysisAdapter get() {
        return provideStatsPresenter(this.activityProvider.get());
    }

    /**
     * Static, so callers that already hold the activity can skip the factory instance; a null from
     * the module throws NullPointerException with this message.
     */
    public static OverallAnalysisAdapter provideStatsPresenter(TestStatsActivity activity) {
        return Preconditions.checkNotNull(TestStatsModule.provideOverallAnalysisAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
