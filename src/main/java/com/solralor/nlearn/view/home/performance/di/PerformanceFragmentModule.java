/*
 * Declares the Dagger Android subcomponent type that injects a PerformanceFragment, together with
 * an AndroidInjector.Builder for creating it. The class holds no code that runs.
 */
package com.solralor.nlearn.view.home.performance.di;

import com.solralor.nlearn.view.home.performance.PerformanceFragment;

import dagger.android.AndroidInjector;

public abstract class PerformanceFragmentModule {

    public interface PerformanceFragmentSubcomponent extends AndroidInjector<PerformanceFragment> {
        public abstract class PerformanceFragmentSubcomponentBuilder extends AndroidInjector.Builder<PerformanceFragment> {}
    }
}
