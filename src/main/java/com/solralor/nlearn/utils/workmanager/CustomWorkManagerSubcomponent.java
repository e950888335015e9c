/*
 * Dagger subcomponent whose builder creates an AndroidInjector that performs field injection on
 * CustomWorkManager.
 */
package com.solralor.nlearn.utils.workmanager;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CustomWorkManagerSubcomponent extends AndroidInjector<CustomWorkManager> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomWorkManager> {}
}
