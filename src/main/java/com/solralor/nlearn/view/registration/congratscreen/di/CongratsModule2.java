/*
 * Declares the types used to inject a CongratsFragment: an AndroidInjector for that fragment and
 * an abstract builder that creates it.
 */
package com.solralor.nlearn.view.registration.congratscreen.di;

import com.solralor.nlearn.view.registration.congratscreen.CongratsFragment;

import dagger.android.AndroidInjector;

public abstract class CongratsModule2 {
    public interface CongratsBuilder extends AndroidInjector<CongratsFragment> {
        abstract class CongratsBaseBuilder extends AndroidInjector.Builder<CongratsFragment> {
        }
    }
}
