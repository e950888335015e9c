/*
 * Wraps an AnalyticsTracker Provider in a Lazy and passes it, with a SchedulerProvider, to
 * AuthModule.provideAnalyticsObservable, which yields an Observable of the tracker. get() runs
 * through getObservable and the static resolveObservable before the null-checked module call.
 */
package com.solralor.nlearn.di.factories;

import com.solralor.datamanager.scheduler.SchedulerProvider;
import com.solralor.nlearn.analytics.AnalyticsTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies the Observable value built by AuthModule.provideAnalyticsObservable. Nothing is cached here, so every
 * get() call runs the module method again and returns a new result.
 */
public final class NLearnObservableFactory implements Factory {
    private final AuthModule module;
    private final Provider<AnalyticsTracker> nLearnProvider;
    private final Provider<SchedulerProvider> settingsProvider;

    @Override
    public final Object get() {
        // Returns Object because Factory is used as a raw type, so callers must cast the value to
        // Observable.
        return getObservable();
    }

    private NLearnObservableFactory(AuthModule module, Provider<AnalyticsTracker> nLearnProvider, Provider<SchedulerProvider> settingsProvider) {
        this.module = module;
        this.nLearnProvider = nLearnProvider;
        this.settingsProvider = settingsProvider;
    }

    private Observable<AnalyticsTracker> getObservable() {
        return resolveObservable(this.nLearnProvider, this.settingsProvider);
    }

    private static Observable<AnalyticsTracker> resolveObservable(Provider<AnalyticsTracker> nLearnProvider, Provider<SchedulerProvider> settingsProvider) {
        // Only the SchedulerProvider is fetched now. The tracker Provider is wrapped by
        // DoubleCheck.lazy, so no tracker is built until the Lazy is first opened, and later opens
        // of that same Lazy return the cached tracker.
        return provideObservable(DoubleCheck.lazy(nLearnProvider), settingsProvider.get());
    }

    public static NLearnObservableFactory create(AuthModule module, Provider<AnalyticsTracker> nLearnProvider, Provider<SchedulerProvider> settingsProvider) {
        return new NLearnObservableFactory(module, nLearnProvider, settingsProvider);
    }

    private static Observable<AnalyticsTracker> provideObservable(Lazy<AnalyticsTracker> nLearn, SchedulerProvider settings) {
        // A null Observable from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(AuthModule.provideAnalyticsObservable(nLearn, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
