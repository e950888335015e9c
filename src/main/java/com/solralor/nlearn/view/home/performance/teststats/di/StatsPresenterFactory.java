package com.solralor.nlearn.view.home.performance.teststats.di;

import androidx.lifecycle.z;

import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity;
import com.solralor.nlearn.view.home.performance.teststats.viewmodel.TestStatsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the TestStatsViewModel through TestStatsModule.obtainViewModel. A z.b_2 and the activity
 * are resolved from their providers on each get().
 */
public final class StatsPresenterFactory implements Factory<TestStatsViewModel> {
    private Provider<z.b_2> viewModelFactoryProvider;
    private Provider<TestStatsActivity> activityProvider;

    @Override
    public TestStatsViewModel get() {
        return providePresenterBinding(this.viewModelFactoryProvider.get(), this.activityProvider.get());
    }

    /**
     * Takes the z.b_2 first and the activity second. This is the reverse of
     * TopicAnalysisPresenterFactory.
     */
    public static TestStatsViewModel providePresenterBinding(z.b_2 factory, TestStatsActivity activity) {
        return Preconditions.checkNotNull(TestStatsModule.obtainViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
