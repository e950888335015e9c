/*
 * Supplies a ForgotPasswordAnalytics through an untyped Dagger Factory. get() takes an
 * AnalyticsTracker from the injected provider and hands it to
 * PhoneAndEmailModule.Providers.provideAnalytics. A null result is rejected with an exception.
 */
package com.solralor.nlearn.view.registration.phoneandemailforOTP.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.phoneandemailforOTP.analytics.ForgotPasswordAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneAndEmailPresenterProvider implements Factory {
    private Provider<AnalyticsTracker> inputProvider;

    public PhoneAndEmailPresenterProvider(Provider<AnalyticsTracker> inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        return createPresenter(this.inputProvider);
    }

    /**
     * Static entry point for callers that already hold a tracker; a null from the module raises a
     * NullPointerException with the message below.
     */
    public static ForgotPasswordAnalytics providePresenter(AnalyticsTracker input) {
        return Preconditions.checkNotNull(PhoneAndEmailModule.Providers.provideAnalytics(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches a fresh tracker from the provider on every call, so each get() yields whatever the
     * module builds for that tracker.
     */
    private static ForgotPasswordAnalytics createPresenter(Provider<AnalyticsTracker> inputProvider) {
        return providePresenter(inputProvider.get());
    }
}
