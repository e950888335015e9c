/*
 * Supplies the CongratsAnalytics object through Dagger's Factory contract. get() takes an
 * AnalyticsTracker from appDependenciesProvider and passes it to providePresenter.
 * providePresenter has CongratsModule.Providers build the analytics object from that tracker.
 */
package com.solralor.nlearn.view.registration.congratscreen.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.congratscreen.analytics.CongratsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CongratsPresenterFactory implements Factory {
    private Provider<AnalyticsTracker> appDependenciesProvider;

    @Override
    public final Object get() {
        return this.createPresenter();
    }

    private CongratsAnalytics createPresenter() {
        return createPresenterFromProvider(this.appDependenciesProvider);
    }

    private static CongratsAnalytics createPresenterFromProvider(Provider<AnalyticsTracker> appDependenciesProvider) {
        return providePresenter(appDependenciesProvider.get());
    }

    /**
     * Static entry point that needs no factory instance. A null from the module is turned into a
     * NullPointerException with the message below.
     */
    public static CongratsAnalytics providePresenter(AnalyticsTracker appDependencies) {
        return Preconditions.checkNotNull(CongratsModule.Providers.INSTANCE.provideCongratsAnalytics(appDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
