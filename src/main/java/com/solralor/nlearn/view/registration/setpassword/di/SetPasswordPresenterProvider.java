/*
 * Supplies a SetPasswordAnalytics through an untyped Dagger Factory. get() takes an
 * AnalyticsTracker from the stored provider and passes it to the static
 * SetPasswordModule.Providers.provideAnalytics. A null result is rejected with an exception.
 */
package com.solralor.nlearn.view.registration.setpassword.di;

import com.solralor.nlearn.analytics.AnalyticsTracker;
import com.solralor.nlearn.view.registration.setpassword.analytics.SetPasswordAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordPresenterProvider implements Factory {
    private Provider<AnalyticsTracker> inputProvider;

    @Override
    public final Object get() {
        return createPresenter(this.inputProvider);
    }

    /**
     * Static path for callers that already hold a tracker; a null from the module throws a
     * NullPointerException with the message below.
     */
    public static SetPasswordAnalytics providePresenter(AnalyticsTracker input) {
        return Preconditions.checkNotNull(SetPasswordModule.Providers.provideAnalytics(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Requests a tracker from the provider on each call.
     */
    private static SetPasswordAnalytics createPresenter(Provider<AnalyticsTracker> inputProvider) {
        return providePresenter(inputProvider.get());
    }
}
