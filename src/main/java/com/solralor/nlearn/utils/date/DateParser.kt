package com.solralor.nlearn.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

object DateParser {

    @JvmStatic
    fun parseDate(dateString: String?): Date? {
        return parseWithFormat(dateString, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Returns null for null input or for any parse failure, which is passed to Timber.e.
     */
    private fun parseWithFormat(dateString: String?, format: String): Date? {
        dateString ?: return null
        return try {
            // A new formatter per call, because SimpleDateFormat is not thread-safe. Parsing uses
            // the device locale.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.parse(dateString)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
