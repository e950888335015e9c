/*
 * Declares the AndroidInjector type for DownloadQuestionPaperFragment; its nested abstract Builder
 * extends AndroidInjector.Builder for that same fragment type, so both are tied to that one class.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.viewmodel;

import com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.DownloadQuestionPaperFragment;

import dagger.android.AndroidInjector;

public abstract class EngineViewModelModule {
    // Injector for DownloadQuestionPaperFragment.
    public interface SubcomponentFactory extends
            AndroidInjector<DownloadQuestionPaperFragment> {
        abstract class Builder extends AndroidInjector.Builder<DownloadQuestionPaperFragment> {}

    }
}
