package com.solralor.nlearn.view.home.performance.teststats.di;

import androidx.lifecycle.ViewModelProvider;

import com.solralor.nlearn.view.home.performance.teststats.TestStatsActivity;
import com.solralor.nlearn.view.home.performance.teststats.viewmodel.TestStatsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the TestStatsViewModel through TestStatsModule.obtainViewModel. A ViewModelProvider.Factory and the activity
 * are resolved from their providers on each get().
 */
public final class StatsPresenterFactory implements Factory<TestStatsViewModel> {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<TestStatsActivity> activityProvider;

    public StatsPresenterFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TestStatsActivity> activityProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public TestStatsViewModel get() {
        return providePresenterBinding(this.viewModelFactoryProvider.get(), this.activityProvider.get());
    }

    /**
     * Takes the ViewModelProvider.Factory first and the activity second. This is the reverse of
     * TopicAnalysisPresenterFactory.
     */
    public static TestStatsViewModel providePresenterBinding(ViewModelProvider.Factory factory, TestStatsActivity activity) {
        return Preconditions.checkNotNull(TestStatsModule.obtainViewModel(factory, activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
