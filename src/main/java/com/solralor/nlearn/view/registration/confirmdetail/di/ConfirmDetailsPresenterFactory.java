/*
 * Supplies the ConfirmDetailAnalytics object through Dagger's Factory contract. get() reads an
 * AnalyticsTracker from appDependenciesProvider and passes it to providePresenter.
 * providePresenter asks ConfirmDetailModule.Providers to build the analytics object around that
 * tracker.
 */
package com.solralor.nlearn.view.registration.confirmdetail.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.confirmdetail.analytics.ConfirmDetailAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmDetailsPresenterFactory implements Factory {
    private Provider<AnalyticsTracker> appDependenciesProvider;

    @Override
    public final Object get() {
        return this.createPresenter();
    }

    private ConfirmDetailAnalytics createPresenter() {
        return createPresenterFromProvider(this.appDependenciesProvider);
    }

    private static ConfirmDetailAnalytics createPresenterFromProvider(Provider<AnalyticsTracker> appDependenciesProvider) {
        return providePresenter(appDependenciesProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance. A null result from the module
     * becomes a NullPointerException carrying the message below.
     */
    public static ConfirmDetailAnalytics providePresenter(AnalyticsTracker appDependencies) {
        return Preconditions.checkNotNull(ConfirmDetailModule.Providers.INSTANCE.provideConfirmDetailAnalytics(appDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
