/*
 * Declares the Dagger Android injector for AttemptedExamListFragment: a subcomponent interface
 * extending AndroidInjector and a nested abstract builder for building it.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.di;

import com.solralor.nlearn.view.home.testfrag.exam_list.injection2.AttemptedExamListFragment;

import dagger.android.AndroidInjector;

public abstract class ExamListFragmentModule {

    public interface ExamListFragmentSubcomponent extends AndroidInjector<AttemptedExamListFragment> {

        abstract class ExamListFragmentSubcomponentBuilder extends AndroidInjector.Builder<AttemptedExamListFragment> {
        }

    }
}
