/*
 * Declares the Dagger Android subcomponent that member-injects ActiveTestFragment. Its abstract
 * builder extends AndroidInjector.Builder for that fragment type.
 */
package com.solralor.nlearn.view.home.testfrag.exam_list.injection.factory;

import com.solralor.nlearn.view.home.testfrag.exam_list.injection.ActiveTestFragment;

import dagger.android.AndroidInjector;

public abstract class ExamListFragmentSubcomponents {
    public interface ExamListFragmentSubcomponent extends AndroidInjector<ActiveTestFragment> {
        abstract class Builder extends AndroidInjector.Builder<ActiveTestFragment> {
        }
    }
}
