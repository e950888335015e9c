/*
 * Builds a CognitoCachingCredentialsProvider for injection from three injected inputs: a Context,
 * a pool id String and a Regions value. get() passes the three stored Providers to a static
 * resolver. The resolver pulls one value from each and hands them to
 * AuthModule.provideCognitoCredentialsProvider, and a null result is rejected. Nothing is cached,
 * so each get() fetches the inputs again and calls the module again.
 */
package com.solralor.nlearn.di.factories;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsProviderFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final AuthModule module;
    private final Provider<String> poolIdProvider;
    private final Provider<Regions> regionsProvider;

    @Override
    public final Object get() {
        return getCredentialsProvider();
    }

    private CredentialsProviderFactory(AuthModule module, Provider<Context> contextProvider, Provider<String> poolIdProvider, Provider<Regions> regionsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.poolIdProvider = poolIdProvider;
        this.regionsProvider = regionsProvider;
    }

    private CognitoCachingCredentialsProvider getCredentialsProvider() {
        return resolveCredentialsProvider(this.contextProvider, this.poolIdProvider, this.regionsProvider);
    }

    private static CognitoCachingCredentialsProvider resolveCredentialsProvider(Provider<Context> contextProvider, Provider<String> poolIdProvider, Provider<Regions> regionsProvider) {
        // Java evaluates arguments left to right, so the context, pool id and region are fetched
        // in that order. If one of those get() calls throws, the later providers are not called
        // and the module is never reached.
        return provideCredentialsProvider(contextProvider.get(), poolIdProvider.get(), regionsProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get() is called on the returned
     * factory.
     */
    public static CredentialsProviderFactory create(AuthModule module, Provider<Context> contextProvider, Provider<String> poolIdProvider, Provider<Regions> regionsProvider) {
        return new CredentialsProviderFactory(module, contextProvider, poolIdProvider, regionsProvider);
    }

    private static CognitoCachingCredentialsProvider provideCredentialsProvider(Context context, String poolId, Regions regions) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(AuthModule.provideCognitoCredentialsProvider(context, poolId, regions), "Cannot return null from a non-@Nullable @Provides method");
    }
}
