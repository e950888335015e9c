package com.solralor.nlearn.view.home.testfrag.multichaptertest.selectformat.listener

import com.solralor.datamanager.exam.model.ExamFormat

/**
 * Interface for notifying fragment exam format is selected.
 * Callback for an exam format chosen in ExamFormatAdapter.
 */
interface OnFormatPickedListener {
    /**
     * Called only when the tapped format's examFormatId differs from the current selection.
     */
    fun onExamFormatSelected(examFormat: ExamFormat)
}
