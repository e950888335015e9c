/*
 * Turns the injected Application into the Context binding by passing it to static
 * DataModule.provideContext. get() goes through getContext and the static resolveContext, which
 * fetches the Application from its Provider on each call and null-checks the module's result.
 * Nothing is cached.
 */
package com.solralor.nlearn.di.providers;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Factory {
    private final Provider<Application> applicationProvider;
    private final DataModule module;

    @Override
    public final Object get() {
        return getContext();
    }

    private ContextProvider(DataModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    private Context getContext() {
        return resolveContext(this.applicationProvider);
    }

    private static Context resolveContext(Provider<Application> applicationProvider) {
        // The Application is fetched only when get() runs; create() stores the Provider without
        // calling it.
        return provideContext(applicationProvider.get());
    }

    public static ContextProvider create(DataModule module, Provider<Application> applicationProvider) {
        return new ContextProvider(module, applicationProvider);
    }

    private static Context provideContext(Application application) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(DataModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
