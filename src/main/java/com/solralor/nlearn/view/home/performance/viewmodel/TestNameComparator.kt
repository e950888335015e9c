/*
 * Orders exam results by testName using its own compareTo. When ascending is false the operands
 * swap, giving the reverse order without a second comparator.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import com.solralor.datamanager.performance.ExamResult

internal class TestNameComparator(private val ascending : Boolean) :  Comparator<ExamResult> {

    override fun compare(o1: ExamResult, o2: ExamResult): Int {
        return compareTestName(o1, o2)
    }

    private fun compareTestName(first: ExamResult, second: ExamResult): Int {
        return if (ascending)
            first.testName.compareTo(second.testName)
        else second.testName.compareTo(first.testName)
    }
}
