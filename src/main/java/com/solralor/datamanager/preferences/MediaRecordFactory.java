package com.solralor.datamanager.preferences;

import android.content.Context;

import dagger.a.c;

import javax.a.a_2;

/**
 * Every a() call builds a new SharedAppPreferences from the values the two providers give at that
 * moment. Nothing is cached here.
 */
public final class MediaRecordFactory implements c {
    private final a_2<Context> contextProvider;

    private final a_2<String> nameProvider;

    /**
     * Private; instances come only from create.
     */
    private MediaRecordFactory(a_2<Context> contextProvider, a_2<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public SharedAppPreferences a() {
        return newInstance(contextProvider, nameProvider);
    }

    private static SharedAppPreferences newInstance(a_2<Context> contextProvider,
            a_2<String> nameProvider) {
        return new SharedAppPreferences(contextProvider.a(), nameProvider.a());
    }

    public static MediaRecordFactory create(a_2<Context> contextProvider,
            a_2<String> nameProvider) {
        return new MediaRecordFactory(contextProvider, nameProvider);
    }
}
