/*
 * Dagger module that builds the two adapters for the format selection screen, each wired back to
 * the injected SelectFormatFragment as its listener. The abstract module class carries no bindings
 * of its own; the companion object holds the static provider methods that Dagger calls.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.factory

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.SelectFormatFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.DurationAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.adapter.ExamFormatAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatPickedListener
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener.OnFormatSelectedListener
import dagger.Module
import dagger.Provides

@Module
abstract class SelectFormatModule {

    @Module
    companion object SelectFormatProvider {
        @Provides
        @JvmStatic
        fun provideDurationAdapter(fragment: SelectFormatFragment): DurationAdapter {
            // The cast throws ClassCastException when the graph is built if SelectFormatFragment
            // does not implement OnFormatSelectedListener.
            return DurationAdapter(fragment as OnFormatSelectedListener)
        }

        @Provides
        @JvmStatic
        fun provideExamFormatAdapter(fragment: SelectFormatFragment): ExamFormatAdapter {
            return ExamFormatAdapter(fragment as OnFormatPickedListener)
        }
    }
}
