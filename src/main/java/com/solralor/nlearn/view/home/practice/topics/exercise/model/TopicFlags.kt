package com.solralor.nlearn.view.home.practice.topics.exercise.model

class TopicFlags {
    /**
     * One-way flag: only markCompleted sets it, and nothing here resets it to false.
     */
    var completed = false
        private set

    var dismissed: Boolean = false

    var synopsisRead: Boolean = false
    var synopsisWatch: Boolean = false
    var subTopicRead: Boolean = false
    var subTopicWatch: Boolean = false

    fun markCompleted() {
        this.completed = true
    }
}
