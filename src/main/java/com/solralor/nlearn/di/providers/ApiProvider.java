/*
 * Produces the ApiService for injection from three inputs fetched on each get(). get() hands the
 * stored Providers to a static resolver, which reads them and calls the module, rejecting a null
 * result. No instance is kept here, so repeated get() calls run the module again.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.google.gson.Gson;
import com.solralor.datamanager.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds ApiService through static DataModule.provideNLearnPerformanceService from the OkHttpClient instance, the Gson instance
 * and a context.
 */
public final class ApiProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final DataModule module;
    private final Provider<OkHttpClient> okHttpProvider;

    @Override
    public final Object get() {
        // Returns Object because the class implements the raw Factory type, so callers must cast
        // the value to ApiService.
        return getRemoteApi();
    }

    /**
     * The providers are stored unopened, in the same client, Gson, context order that create() and
     * the module call use.
     */
    private ApiProvider(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    private ApiService getRemoteApi() {
        return resolveRemoteApi(this.okHttpProvider, this.gsonProvider, this.contextProvider);
    }

    private static ApiService resolveRemoteApi(Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        // Arguments are evaluated left to right, so the client is fetched before Gson and the
        // Context. If the OkHttpClient Provider throws, Gson and the Context are never requested.
        return provideRemoteApi(okHttpProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    public static ApiProvider create(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new ApiProvider(module, okHttpProvider, gsonProvider, contextProvider);
    }

    private static ApiService provideRemoteApi(OkHttpClient okHttpClient, Gson gson, Context context) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(DataModule.provideNLearnPerformanceService(okHttpClient, gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
