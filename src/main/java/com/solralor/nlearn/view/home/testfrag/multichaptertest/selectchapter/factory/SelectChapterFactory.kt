/*
 * Dagger module that builds a SelectChapterAdapter tied to the SelectChapterFragment it is given.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.factory

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.SelectChapterFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectchapter.adapter.SelectChapterAdapter
import dagger.Module
import dagger.Provides

abstract class SelectChapterFactory {
    @Module
    public object Provider {
        /**
         * The method has no scope annotation, so Dagger builds a new adapter on each injection.
         * The graph must already be able to supply the fragment.
         */
        @Provides
        fun create(
            selectChapterFragment: SelectChapterFragment
        ): SelectChapterAdapter {
            return SelectChapterAdapter(
                selectChapterFragment
            )
        }
    }
}
