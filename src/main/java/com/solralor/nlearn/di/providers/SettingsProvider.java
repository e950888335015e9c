/*
 * Provides the SchedulerProvider binding. get() runs provideSettings, resolveSettings and
 * requireSettings in turn, and the last of these calls the module method under a null check.
 */
package com.solralor.nlearn.di.providers;

import com.solralor.datamanager.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SchedulerProvider from static DataModule.provideSchedulerProvider. It has no dependencies, and
 * the module method runs again on each get().
 */
public final class SettingsProvider implements Factory {
    private final DataModule module;

    @Override
    public final Object get() {
        // Returns Object because Factory is raw here, so callers must cast the value to
        // SchedulerProvider.
        return provideSettings();
    }

    private SettingsProvider(DataModule module) {
        this.module = module;
    }

    private static SchedulerProvider provideSettings() {
        return resolveSettings();
    }

    private static SchedulerProvider resolveSettings() {
        return requireSettings();
    }

    public static SettingsProvider create(DataModule module) {
        return new SettingsProvider(module);
    }

    private static SchedulerProvider requireSettings() {
        // If DataModule.provideSchedulerProvider returns null, checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(DataModule.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
