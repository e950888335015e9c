/*
 * Declares the AndroidInjector type for ExamSummaryFragment; its nested abstract Builder extends
 * AndroidInjector.Builder for that same fragment type.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary.viewmodel;

import com.solralor.nlearn.view.home.testfrag.testengine.examsummary.ExamSummaryFragment;

import dagger.android.AndroidInjector;

public abstract class EngineBindingModule {
    // Injector for ExamSummaryFragment.
    public interface SubcomponentFactory extends AndroidInjector<ExamSummaryFragment> {
        abstract class Builder extends AndroidInjector.Builder<ExamSummaryFragment> {}
    }
}
