/*
 * Holds navigation flags for one question; the invalid and error flags can be switched on but
 * never cleared.
 */
package com.solralor.nlearn.view.home.practice.topics.state

class AnswerState {
    var hasPrevious: Boolean = false
    var hasNext: Boolean = false
    var isAnswerInvalid: Boolean = false
        private set

    var hasError: Boolean = false
        private set

    fun setAnswerInvalid() {
        isAnswerInvalid = true
    }

    fun setHasError() {
        hasError = true
    }
}
