/*
 * Prints an error's stack trace only when the compile-time DEBUG flag is true.
 */
package com.solralor.nlearn.base.utils

object ErrorLogger {
    private const val DEBUG = false;
    fun logError(e: Throwable) {
        printStackIfDebug(e)
    }

    private fun printStackIfDebug(e: Throwable) {
        if (DEBUG)
            e.printStackTrace()
    }
}
