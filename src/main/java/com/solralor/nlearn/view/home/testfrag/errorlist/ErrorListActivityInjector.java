/*
 * Assigns a DispatchingAndroidInjector for fragments into an ErrorListActivity field, which
 * therefore must be visible from this package.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ErrorListActivityInjector {

    public static void injectFragmentInjector(ErrorListActivity activity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        activity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
