/*
 * Callbacks the result list's footer row calls to finish the exam or request feedback.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

interface ExamResultClickListener {
    fun onExamFinished()

    fun onFeedbackRequested()
}
