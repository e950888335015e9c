/*
 * Signals a missing network connection, always with the same message text.
 */
package com.solralor.nlearn.base.exceptions

class NoInternetException : Exception("No internet connection")
