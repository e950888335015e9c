/*
 * Declares a Dagger AndroidInjector subcomponent type for ReviewFragment, whose nested Builder
 * extends AndroidInjector.Builder; the enclosing abstract class adds nothing else.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.review.module;

import com.solralor.nlearn.view.home.testfrag.multichaptertest.review.ReviewFragment;

import dagger.android.AndroidInjector;

public abstract class ReviewFragmentModule {

    public interface ReviewFragmentSubcomponent
            extends AndroidInjector<ReviewFragment> {
        abstract class Builder extends AndroidInjector.Builder<ReviewFragment> {
        }
    }
}
