package com.solralor.nlearn.view.home.testfrag.testengine.di;

import com.solralor.nlearn.view.home.testfrag.testengine.utils.TestEngineUtils;

import dagger.a.g;

/**
 * Takes no dependencies. Every a() call goes straight to
 * TestEngineProviders.provideTestEngineUtils through two private steps that add nothing.
 */
public final class TestEngineStateFactory implements dagger.a.c {
    @Override
    public final Object a() {
        return createValue();
    }

    private static TestEngineUtils createValue() {
        return createModuleValue();
    }

    private static TestEngineUtils createModuleValue() {
        return provideValue();
    }

    public static TestEngineUtils provideValue() {
        return g.a(TestEngineProviders.provideTestEngineUtils(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
