/*
 * Supplies the ForgotPasswordAnalytics object through Dagger's Factory contract. The constructor
 * stores the AnalyticsTracker provider. Each get() reads a tracker from that provider and passes
 * it to providePresenter. providePresenter asks ForgotPasswordProviders.Factories.INSTANCE for the
 * analytics object and rejects a null result.
 */
package com.solralor.nlearn.view.registration.forgotpassword.providers;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.forgotpassword.analytics.ForgotPasswordAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory {
    private Provider<AnalyticsTracker> appDependenciesProvider;

    /**
     * The provider is only stored here. It is read on each get(), not at construction time.
     */
    public ForgotPasswordPresenterFactory(Provider<AnalyticsTracker> appDependenciesProvider) {
        this.appDependenciesProvider = appDependenciesProvider;
    }

    @Override
    public final Object get() {
        return this.createPresenter();
    }

    private ForgotPasswordAnalytics createPresenter() {
        return createPresenterFromProvider(this.appDependenciesProvider);
    }

    private static ForgotPasswordAnalytics createPresenterFromProvider(Provider<AnalyticsTracker> appDependenciesProvider) {
        return providePresenter(appDependenciesProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance. A null from getAnalytics becomes a
     * NullPointerException carrying the message below.
     */
    public static ForgotPasswordAnalytics providePresenter(AnalyticsTracker appDependencies) {
        return Preconditions.checkNotNull(ForgotPasswordProviders.Factories.INSTANCE.getAnalytics(appDependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
