/*
 * Declares the AndroidInjector type for TestEngineStatsFragment; its nested abstract Builder
 * extends AndroidInjector.Builder for that same fragment type.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter.factory;

import com.solralor.nlearn.view.home.testfrag.testengine.adapter.TestEngineStatsFragment;

import dagger.android.AndroidInjector;

public abstract class AdapterModule {
    // Injector for TestEngineStatsFragment.
    public interface SubcomponentFactory extends AndroidInjector<TestEngineStatsFragment> {
        abstract class Builder extends AndroidInjector.Builder<TestEngineStatsFragment> {}
    }
}
