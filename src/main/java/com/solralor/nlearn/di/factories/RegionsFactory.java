/*
 * Supplies the Regions value for injection from static AuthModule.provideCognitoRegion. get()
 * reaches it through provideRegions, resolveRegions and requireRegions, and nothing is cached, so
 * every get() calls the module again.
 */
package com.solralor.nlearn.di.factories;

import com.amazonaws.regions.Regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionsFactory implements Factory {
    private final AuthModule module;

    @Override
    public final Object get() {
        return provideRegions();
    }

    private RegionsFactory(AuthModule module) {
        this.module = module;
    }

    private static Regions provideRegions() {
        return resolveRegions();
    }

    private static Regions resolveRegions() {
        return requireRegions();
    }

    public static RegionsFactory create(AuthModule module) {
        return new RegionsFactory(module);
    }

    private static Regions requireRegions() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(AuthModule.provideCognitoRegion(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
