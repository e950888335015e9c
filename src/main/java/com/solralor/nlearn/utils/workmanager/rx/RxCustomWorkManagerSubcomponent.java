/*
 * Dagger subcomponent whose builder produces an AndroidInjector that fills the injected fields of
 * RxCustomWorkManager.
 */
package com.solralor.nlearn.utils.workmanager.rx;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RxCustomWorkManagerSubcomponent extends AndroidInjector<RxCustomWorkManager> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RxCustomWorkManager> {}
}
