/*
 * A dependency-free Dagger Factory whose get reaches HelpModuleKt.provideProfileViewModel through
 * two private static hops and returns the ProfileItemAdapter it makes.
 */
package com.solralor.nlearn.view.home.profile.help.di;

import com.solralor.nlearn.view.home.profile.ProfileItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideSettingsFactory implements Factory {
    @Override
    public final Object get() {
        return provideInstance();
    }

    private static ProfileItemAdapter provideInstance() {
        return createSettings();
    }

    private static ProfileItemAdapter createSettings() {
        return provideSettings();
    }

    public static ProfileItemAdapter provideSettings() {
        // A null from the module is rejected with a NullPointerException carrying the @Provides
        // message.
        return Preconditions.checkNotNull(HelpModuleKt.provideProfileViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
