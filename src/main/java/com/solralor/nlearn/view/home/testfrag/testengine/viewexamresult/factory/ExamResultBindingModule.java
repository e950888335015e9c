/*
 * Declares the AndroidInjector type for ViewResultFragment, with a nested abstract builder base,
 * so dagger.android can inject that fragment.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.factory;

import com.solralor.nlearn.view.home.testfrag.testengine.viewexamresult.fragment.ViewResultFragment;

import dagger.android.AndroidInjector;

public abstract class ExamResultBindingModule {

    public interface Builder extends AndroidInjector<ViewResultFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<ViewResultFragment> {
        }
    }
}
