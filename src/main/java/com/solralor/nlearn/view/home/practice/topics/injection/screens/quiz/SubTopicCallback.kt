/*
 * Reports whether reading finished when the subtopic read dialog is closed.
 */
package com.solralor.nlearn.view.home.practice.topics.injection.screens.quiz

interface SubTopicCallback {
    fun onReadStateChanged(completed: Boolean)
}
