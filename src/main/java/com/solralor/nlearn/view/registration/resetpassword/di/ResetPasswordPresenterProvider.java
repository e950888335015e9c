/*
 * Supplies a ResetPasswordAnalytics through an untyped Dagger Factory. get() takes an
 * AnalyticsTracker from the stored provider and passes it to provideResetPasswordAnalytics on
 * ResetPasswordModule.Providers.INSTANCE. A null result is rejected.
 */
package com.solralor.nlearn.view.registration.resetpassword.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.resetpassword.analytics.ResetPasswordAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordPresenterProvider implements Factory {
    private Provider<AnalyticsTracker> inputProvider;

    public ResetPasswordPresenterProvider(Provider<AnalyticsTracker> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        return createPresenter(this.inputProvider);
    }

    /**
     * Callable without a provider; a null from the module call throws a NullPointerException with
     * the message below.
     */
    public static ResetPasswordAnalytics providePresenter(AnalyticsTracker input) {
        return Preconditions.checkNotNull(ResetPasswordModule.Providers.INSTANCE.provideResetPasswordAnalytics(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Asks the provider for a tracker on every call, so the tracker's scoping decides whether
     * instances are shared.
     */
    private static ResetPasswordAnalytics createPresenter(Provider<AnalyticsTracker> inputProvider) {
        return providePresenter(inputProvider.get());
    }
}
