/*
 * Builds SharedAppPreferences for Dagger from a Context provider and a String provider. create()
 * captures both providers; every get() queries them again and constructs a new
 * SharedAppPreferences, so each instance reflects whatever the providers return at that moment.
 */
package com.solralor.datamanager.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRecordFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<String> nameProvider;

    private MediaRecordFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public SharedAppPreferences get() {
        return newInstance(contextProvider, nameProvider);
    }

    private static SharedAppPreferences newInstance(Provider<Context> contextProvider,
            Provider<String> nameProvider) {
        // The context is fetched before the name, in the constructor's parameter order.
        return new SharedAppPreferences(contextProvider.get(), nameProvider.get());
    }

    public static MediaRecordFactory create(Provider<Context> contextProvider,
            Provider<String> nameProvider) {
        return new MediaRecordFactory(contextProvider, nameProvider);
    }
}
