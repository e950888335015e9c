package com.solralor.nlearn.view.home.testfrag.multichaptertest;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class MultiChapterTestInjector {

    public static void injectFragmentInjector(MultiChapterTestActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Plain field write, so the activity's dispatchingAndroidInjector field must stay non-private and
        // non-final for this to compile.
        instance.dispatchingAndroidInjector = fragmentInjector;
    }
}
