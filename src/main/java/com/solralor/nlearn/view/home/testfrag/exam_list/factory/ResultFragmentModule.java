/*
 * Declares the Dagger Android injector for MissedExamListFragment, with a subcomponent interface
 * extending AndroidInjector and a nested abstract builder for it.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.factory;

import com.solralor.nlearn.view.home.testfrag.exam_list.review.MissedExamListFragment;

import dagger.android.AndroidInjector;

public abstract class ResultFragmentModule {

    public interface ResultFragmentSubcomponent extends AndroidInjector<MissedExamListFragment> {


        abstract class ResultFragmentSubcomponentBuilder extends AndroidInjector.Builder<MissedExamListFragment> {
        }

    }
}
