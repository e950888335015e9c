/*
 * Single-method callback that delivers a chosen FilterOption to its implementer.
 */
package com.solralor.nlearn.view.home.performance.listeners

import com.solralor.datamanager.performance.FilterOption

interface ExamTypeSelectionListener {
    fun onExamTypeSelected(examType: FilterOption)

}
