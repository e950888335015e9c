/*
 * Callback through which a feedback row passes on the QuestionOption the user tapped.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.examResult

import com.solralor.datamanager.matrix.QuestionOption

interface FeedbackQuestionClickListener {
    fun onOptionSelected(option: QuestionOption)
}
