/*
 * On each timer tick, posts the lambda to the handler so it runs on the handler's thread, not the
 * Timer thread.
 */
package com.solralor.nlearn.view.registration.login

import android.os.Handler

import java.util.TimerTask

internal class SlideTimerTask(private val handler: Handler, private val function: () -> Unit) : TimerTask() {
    override fun run() {
        handler.post(FunctionRunnable(function))
    }
}
