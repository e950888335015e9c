/*
 * Single-method callback that passes one ExamResult to its implementer.
 */
package com.solralor.nlearn.view.home.performance.listeners

import com.solralor.datamanager.performance.ExamResult

interface ExamHistorySelectionListener {
    fun updateProfile(examResult: ExamResult)
}
