/*
 * Holds mutable per-topic boolean flags, all starting false.
 */
package com.solralor.nlearn.view.home.practice.topics.exercise.model

class TopicFlags {
    var completed = false
        /**
         * The private setter makes completion one-way: markCompleted sets it, and nothing outside
         * this class can set it back to false.
         */
        private set

    var dismissed: Boolean = false

    var synopsisRead: Boolean = false
    var synopsisWatch: Boolean = false
    var subTopicRead: Boolean = false
    var subTopicWatch: Boolean = false

    /** The exercise's bottom buttons: exit, next, previous (two), skip and check. */
    var isNameVisible: Boolean = false
    var isTotalVisible: Boolean = false
    var isCorrectVisible: Boolean = false
    var isIncorrectVisible: Boolean = false
    var isAttemptedVisible: Boolean = false
    var isAccuracyVisible: Boolean = false

    fun markCompleted() {
        this.completed = true
    }
}
