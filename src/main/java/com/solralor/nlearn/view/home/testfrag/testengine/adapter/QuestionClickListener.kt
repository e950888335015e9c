/*
 * Callback contract through which the palette adapter reports which question's answer was tapped.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.adapter

import com.solralor.datamanager.answer.Answer

interface QuestionClickListener {
    fun onQuestionSelected(answer: Answer)
}
