/*
 * Produces FirebaseAnalytics for injection. get() passes the stored context Provider to a static
 * resolver, which fetches the Context and calls the module method under a null check.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalytics from a context through static DataModule.provideFirebaseAnalytics. The
 * context is fetched from its provider on every get().
 */
public final class AnalyticsProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to FirebaseAnalytics.
        return getAnalytics();
    }

    private AnalyticsProvider(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    private FirebaseAnalytics getAnalytics() {
        return resolveAnalytics(this.contextProvider);
    }

    private static FirebaseAnalytics resolveAnalytics(Provider<Context> contextProvider) {
        // The Context is fetched only when get() runs, not in create(), so building this factory
        // does not need a Context yet.
        return provideAnalytics(contextProvider.get());
    }

    public static AnalyticsProvider create(DataModule module, Provider<Context> contextProvider) {
        return new AnalyticsProvider(module, contextProvider);
    }

    private static FirebaseAnalytics provideAnalytics(Context context) {
        // checkNotNull throws NullPointerException with the message below when the module returns
        // null, so the injected FirebaseAnalytics is never null.
        return Preconditions.checkNotNull(DataModule.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
