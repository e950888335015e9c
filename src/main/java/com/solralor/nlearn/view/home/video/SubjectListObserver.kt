/*
 * Passes each emitted value to SubjectAdapter.setItems after casting it to List<SubjectProgress>;
 * a value that is not a List throws ClassCastException.
 */
package com.solralor.nlearn.view.home.video

import androidx.lifecycle.Observer
import com.solralor.datamanager.content2.SubjectProgress
import com.solralor.nlearn.view.home.video.adapter.SubjectAdapter

class SubjectListObserver<T>(private val adapter: SubjectAdapter) : Observer<T> {
    override fun onChanged(t: T) {
        val subjects = t as List<SubjectProgress>
        adapter.setItems(subjects)
    }
}
