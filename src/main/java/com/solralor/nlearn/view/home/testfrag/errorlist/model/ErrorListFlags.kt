/*
 * Holds one question's state flags. Every flag starts false, and each mark method can only set its
 * own flag to true.
 */
package com.solralor.nlearn.view.home.testfrag.errorlist.model

/**
 * Boolean state flags for an error list question.
 */
class ErrorListFlags {
    var answered: Boolean = false
        private set
    var submitted: Boolean = false
        private set
    var correct: Boolean = false
        private set
    var graded: Boolean = false
        private set
    /**
     * Unlike the others, hidden has a public setter, so it can also be cleared.
     */
    var hidden: Boolean = false
    var locked: Boolean = false
        private set
    var reviewed: Boolean = false
        private set

    fun markAnswered() {
        answered = true
    }

    fun markSubmitted() {
        submitted = true
    }

    fun markCorrect() {
        correct = true
    }

    fun markGraded() {
        graded = true
    }

    fun markLocked() {
        locked = true
    }

    fun markReviewed() {
        reviewed = true
    }
}
