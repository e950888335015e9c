/*
 * Declares a Dagger Android subcomponent for TopicWiseAnalysisFragment; its abstract Builder
 * extends AndroidInjector.Builder, which seeds the fragment instance before the injector is built.
 */
package com.solralor.nlearn.view.home.testfrag.alt.module;

import com.solralor.nlearn.view.home.testfrag.alt.TopicWiseAnalysisFragment;

import dagger.android.AndroidInjector;

public abstract class AltSubcomponentModule {

    public interface AltSubcomponent extends AndroidInjector<TopicWiseAnalysisFragment> {

        abstract class Builder extends AndroidInjector.Builder<TopicWiseAnalysisFragment> {}
    }
}
