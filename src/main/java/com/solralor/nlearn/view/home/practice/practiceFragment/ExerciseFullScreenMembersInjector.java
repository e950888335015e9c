/*
 * Stores a DispatchingAndroidInjector for Fragments in the dispatchingAndroidInjector field of an
 * ExerciseFullScreenActivity; the value is assigned without any check, so a null is kept as given.
 */
package com.solralor.nlearn.view.home.practice.practiceFragment;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ExerciseFullScreenMembersInjector
{
    public static void injectFragmentInjector(ExerciseFullScreenActivity exerciseFullScreenActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector)
    {
        exerciseFullScreenActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
