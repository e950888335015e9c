/*
 * Produces the AuthApi for injection. get() hands the stored OkHttpClient, Gson and Context
 * Providers to a static resolver, which fetches them, calls the module and null-checks the result.
 * Nothing is cached, so every get() reaches the module again.
 */
package com.solralor.nlearn.di.providers;

import android.content.Context;

import com.google.gson.Gson;
import com.solralor.datamanager.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies AuthApi through static DataModule.provideNLearnApiService. It takes the same three
 * inputs as ApiProvider, but the result type and module method differ.
 */
public final class RemoteDataSourceProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final DataModule module;
    private final Provider<OkHttpClient> okHttpProvider;

    @Override
    public final Object get() {
        // Returns Object because Factory is raw here, so callers must cast the value to AuthApi.
        return getRemoteDataSource();
    }

    /**
     * The providers are stored without being called; nothing is fetched until the first get().
     */
    private RemoteDataSourceProvider(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    private AuthApi getRemoteDataSource() {
        return resolveRemoteDataSource(this.okHttpProvider, this.gsonProvider, this.contextProvider);
    }

    /**
     * If any of the three get() calls throws, the later ones are skipped and the module is not
     * called.
     */
    private static AuthApi resolveRemoteDataSource(Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        // Dependencies are resolved fresh on every get(), in the order OkHttpClient, Gson, context, before the
        // module method runs.
        return provideRemoteDataSource(okHttpProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point; with the constructor private, this is the only way to build the factory.
     */
    public static RemoteDataSourceProvider create(DataModule module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new RemoteDataSourceProvider(module, okHttpProvider, gsonProvider, contextProvider);
    }

    private static AuthApi provideRemoteDataSource(OkHttpClient okHttpClient, Gson gson, Context context) {
        // checkNotNull throws NullPointerException with the message below when the module returns
        // null.
        return Preconditions.checkNotNull(DataModule.provideNLearnApiService(okHttpClient, gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
