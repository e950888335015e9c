/*
 * Supplies an AnalyticsTracker for injection by calling AuthModule.provideAnalyticsTracker with
 * five inputs: a Context, a deferred CognitoCachingCredentialsProvider, AppPreferences, a
 * SchedulerProvider and FirebaseAnalytics. get() hands the five stored Providers to a static
 * resolver. The resolver fetches four of them at once and wraps the credentials Provider in a
 * Lazy, and a null check guards the module's result. No instance is kept, so each get() repeats
 * the whole path.
 */
package com.solralor.nlearn.di.factories;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralor.datamanager.preferences.AppPreferences;
import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.analytics.AnalyticsTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NLearnFactory implements Factory {
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<Context> contextProvider;
    /**
     * Never called directly in this class; it is only wrapped by DoubleCheck.lazy, so credentials
     * are built when the tracker first opens the Lazy.
     */
    private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;
    private final AuthModule module;
    private final Provider<AppPreferences> sessionStoreProvider;
    private final Provider<SchedulerProvider> settingsProvider;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to AnalyticsTracker.
        return getNLearn();
    }

    private NLearnFactory(AuthModule module, Provider<Context> contextProvider, Provider<CognitoCachingCredentialsProvider> credentialsProvider, Provider<AppPreferences> sessionStoreProvider, Provider<SchedulerProvider> settingsProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.credentialsProvider = credentialsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    private AnalyticsTracker getNLearn() {
        return resolveNLearn(this.contextProvider, this.credentialsProvider, this.sessionStoreProvider, this.settingsProvider, this.analyticsProvider);
    }

    private static AnalyticsTracker resolveNLearn(Provider<Context> contextProvider, Provider<CognitoCachingCredentialsProvider> credentialsProvider, Provider<AppPreferences> sessionStoreProvider, Provider<SchedulerProvider> settingsProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        // DoubleCheck.lazy returns a Lazy that calls credentialsProvider.get() on its first get()
        // and returns that cached value afterwards. A new Lazy is made on every call here, so each
        // tracker built gets its own cache. The other four arguments are fetched eagerly, left to
        // right.
        return provideNLearn(contextProvider.get(), DoubleCheck.lazy(credentialsProvider), sessionStoreProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }

    /**
     * Only captures the providers; call get() on the returned factory to build a tracker.
     */
    public static NLearnFactory create(AuthModule module, Provider<Context> contextProvider, Provider<CognitoCachingCredentialsProvider> credentialsProvider, Provider<AppPreferences> sessionStoreProvider, Provider<SchedulerProvider> settingsProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new NLearnFactory(module, contextProvider, credentialsProvider, sessionStoreProvider, settingsProvider, analyticsProvider);
    }

    private static AnalyticsTracker provideNLearn(Context context, Lazy<CognitoCachingCredentialsProvider> credentialsProvider, AppPreferences sessionStore, SchedulerProvider settings, FirebaseAnalytics analytics) {
        // The Lazy is passed through unopened, so no credentials provider is built unless the
        // tracker reads it. A null tracker from the module raises NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(AuthModule.provideAnalyticsTracker(context, credentialsProvider, sessionStore, settings, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
