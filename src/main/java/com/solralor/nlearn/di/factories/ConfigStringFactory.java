/*
 * Provides the Cognito pool id String for injection through a chain of static helpers. get() calls
 * provideString, then resolveString, then requireString, and requireString wraps the module call
 * in a null check.
 */
package com.solralor.nlearn.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String from static AuthModule.provideCognitoPoolId. The value is not stored, so every
 * get() asks the module again.
 */
public final class ConfigStringFactory implements Factory {
    private final AuthModule module;

    @Override
    public final Object get() {
        return provideString();
    }

    private ConfigStringFactory(AuthModule module) {
        this.module = module;
    }

    private static String provideString() {
        return resolveString();
    }

    private static String resolveString() {
        return requireString();
    }

    public static ConfigStringFactory create(AuthModule module) {
        return new ConfigStringFactory(module);
    }

    private static String requireString() {
        // A null from AuthModule.provideCognitoPoolId makes checkNotNull throw
        // NullPointerException with the message below, so get() never returns null.
        return Preconditions.checkNotNull(AuthModule.provideCognitoPoolId(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
