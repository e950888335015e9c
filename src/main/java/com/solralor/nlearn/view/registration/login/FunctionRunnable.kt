/*
 * Wraps a Kotlin lambda as a java.lang.Runnable so it can be posted to a Handler.
 */
package com.solralor.nlearn.view.registration.login

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() = function()
}
