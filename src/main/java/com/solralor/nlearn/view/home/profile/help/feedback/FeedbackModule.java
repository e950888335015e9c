/*
 * Declares a Dagger Android subcomponent whose builder is seeded with a RequestDemoFragment and
 * injects its members.
 */
package com.solralor.nlearn.view.home.profile.help.feedback;

import dagger.android.AndroidInjector;

public abstract class FeedbackModule {

    public interface FeedbackSubcomponent extends AndroidInjector<RequestDemoFragment>{

        abstract class Builder extends AndroidInjector.Builder<RequestDemoFragment>{}
    }
}
