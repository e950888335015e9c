/*
 * Dagger module supplying SubjectAdapter for SelectSubjectFragment, passing the fragment itself as
 * the adapter's OnSubjectSelectedListener so row taps call back into it.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.factory

import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.SelectSubjectFragment
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.adapter.SubjectAdapter
import com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.listener.OnSubjectSelectedListener
import dagger.Module
import dagger.Provides

@Module
abstract class SubjectModule {

    @Module
    companion object SubjectProvider {
        @Provides
        @JvmStatic
        fun provideSubjectAdapter(fragment: SelectSubjectFragment): SubjectAdapter {
            // The cast fails when the graph is built if the fragment stops implementing the
            // interface.
            return SubjectAdapter(fragment as OnSubjectSelectedListener)
        }
    }
}
