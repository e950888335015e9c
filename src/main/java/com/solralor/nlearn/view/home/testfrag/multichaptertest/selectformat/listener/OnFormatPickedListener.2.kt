package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener

import com.solralor.datamanager.exam.model.ExamFormat

/**
 * Callback for an exam format chosen in ExamFormatAdapter.
 */
interface OnFormatPickedListener {
    fun onExamFormatSelected(examFormat: ExamFormat)
}
