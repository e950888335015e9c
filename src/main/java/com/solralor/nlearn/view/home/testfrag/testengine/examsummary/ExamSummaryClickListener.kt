/*
 * Callbacks the summary screen needs from its host: progress, test submission and sync status.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examsummary

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo

interface ExamSummaryClickListener {
    fun setProgressVisible(show: Boolean)
    fun submitTest()
    fun getSyncStatus(): LiveData<WorkInfo>
}
