/*
 * Declares the Dagger AndroidInjector subcomponent, with its builder, that injects the members of
 * a NlearnChampionFragment.
 */
package com.solralor.nlearn.view.home.profile.champion;

import dagger.android.AndroidInjector;

abstract public class ProfileDialogModule {
    public interface ProfileDialogSubcomponent extends AndroidInjector<NlearnChampionFragment> {
        abstract class Builder extends AndroidInjector.Builder<NlearnChampionFragment> {
        }
    }

}
