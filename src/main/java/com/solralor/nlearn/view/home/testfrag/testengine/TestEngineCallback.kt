/*
 * Single-method callback that reports a test event, the question number it concerns and an
 * optional choice.
 */
package com.solralor.nlearn.view.home.testfrag.testengine

interface TestEngineCallback {
    fun onEvent(event: String, questionNumber: Int, choice: String?)
}
