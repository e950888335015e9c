/*
 * Declares the AndroidInjector type for ViewUserAnswersFragment, with a nested abstract builder
 * base, through which dagger.android injects that user-answers fragment.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.viewmodel2;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.useranswers.ViewUserAnswersFragment;

import dagger.android.AndroidInjector;

public abstract class ExamResultBindingModule {

    public interface Builder extends AndroidInjector<ViewUserAnswersFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<ViewUserAnswersFragment> {
        }
    }
}
