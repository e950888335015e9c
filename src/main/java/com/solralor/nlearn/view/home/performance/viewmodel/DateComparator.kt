/*
 * Orders exam results by their date strings, parsed with the SimpleDateFormat the caller supplies.
 * Both dates are parsed again on every comparison, and a ParseException is rethrown as
 * IllegalArgumentException, which escapes the sort call.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import com.solralor.datamanager.performance.ExamResult
import java.text.ParseException
import java.text.SimpleDateFormat

internal class DateComparator(private val ascending: Boolean,
                              private val format: SimpleDateFormat) : Comparator<ExamResult> {

    override fun compare(o1: ExamResult, o2: ExamResult): Int {
        return compareDate(o1, o2)
    }

    private fun compareDate(first: ExamResult, second: ExamResult): Int {
        try {
            return if (ascending)
                format.parse(first.date).compareTo(format.parse(second.date))
            else format.parse(second.date).compareTo(format.parse(first.date))
        } catch (e: ParseException) {
            throw IllegalArgumentException(e)
        }

    }
}
