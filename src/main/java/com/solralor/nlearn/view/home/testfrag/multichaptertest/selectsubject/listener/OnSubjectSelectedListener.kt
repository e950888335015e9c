/*
 * Callback through which a subject list reports the subject the user picked.
 */
package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectsubject.listener

import com.solralor.datamanager.exam.model.Subject

interface OnSubjectSelectedListener {
    fun onSubjectSelected(subject: Subject)
}
