package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import dagger.internal.Preconditions;

/**
 * Takes no dependencies. Every get() call goes straight to
 * TestEngineProviders.provideTestEngineUtils through two private steps that add nothing.
 */
public final class TestEngineStateFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return createValue();
    }

    private static TestEngineUtils createValue() {
        return createModuleValue();
    }

    private static TestEngineUtils createModuleValue() {
        return provideValue();
    }

    public static TestEngineUtils provideValue() {
        return Preconditions.checkNotNull(TestEngineProviders.provideTestEngineUtils(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
