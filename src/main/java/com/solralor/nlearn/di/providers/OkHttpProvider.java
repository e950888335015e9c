/*
 * Assembles the OkHttpClient for injection from five inputs. get() passes the stored module and
 * Providers to a static resolver. The resolver fetches four inputs immediately, wraps the tracker
 * Provider with DoubleCheck.lazy, and calls provideOkHttpClient on the module instance. The result
 * is null-checked before it is returned.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.solralor.datamanager.network.NetworkUtils;
import com.solralor.datamanager.preferences.AppPreferences;
import com.solralor.nlearn.analytics.AnalyticsTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient instance from a context, the Cache instance, preferences, a deferred AnalyticsTracker
 * and NetworkUtils. A new one is built on every get().
 */
public final class OkHttpProvider implements Factory {
    private final Provider<Cache> cacheProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkUtils> localStorageProvider;
    /**
     * Unlike the other inputs, this is used directly: provideOkHttpClient is an instance method,
     * so a null module passed to create() makes get() throw NullPointerException.
     */
    private final DataModule module;
    /**
     * Only wrapped in a Lazy here and never opened, so no tracker is built while the client is
     * assembled.
     */
    private final Provider<AnalyticsTracker> nLearnProvider;
    private final Provider<AppPreferences> preferencesStoreProvider;

    @Override
    public final Object get() {
        return getOkHttpClient();
    }

    private OkHttpProvider(DataModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<AppPreferences> preferencesStoreProvider, Provider<AnalyticsTracker> nLearnProvider, Provider<NetworkUtils> localStorageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.nLearnProvider = nLearnProvider;
        this.localStorageProvider = localStorageProvider;
    }

    private OkHttpClient getOkHttpClient() {
        return resolveOkHttpClient(this.module, this.contextProvider, this.cacheProvider, this.preferencesStoreProvider, this.nLearnProvider, this.localStorageProvider);
    }

    private static OkHttpClient resolveOkHttpClient(DataModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<AppPreferences> preferencesStoreProvider, Provider<AnalyticsTracker> nLearnProvider, Provider<NetworkUtils> localStorageProvider) {
        // The eager arguments are fetched left to right. The Lazy calls nLearnProvider.get() at
        // most once, on first use, and keeps that tracker. A fresh Lazy is made on every get(), so
        // separate clients do not share a cached tracker.
        return provideOkHttpClient(module, contextProvider.get(), cacheProvider.get(), preferencesStoreProvider.get(), DoubleCheck.lazy(nLearnProvider), localStorageProvider.get());
    }

    public static OkHttpProvider create(DataModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<AppPreferences> preferencesStoreProvider, Provider<AnalyticsTracker> nLearnProvider, Provider<NetworkUtils> localStorageProvider) {
        return new OkHttpProvider(module, contextProvider, cacheProvider, preferencesStoreProvider, nLearnProvider, localStorageProvider);
    }

    private static OkHttpClient provideOkHttpClient(DataModule module, Context context, Cache cache, AppPreferences preferences, Lazy<AnalyticsTracker> analyticsTracker, NetworkUtils networkUtils) {
        // If the module returns null, checkNotNull throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.provideOkHttpClient(context, cache, preferences, analyticsTracker, networkUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
