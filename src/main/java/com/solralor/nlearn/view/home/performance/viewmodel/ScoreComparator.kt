/*
 * Orders exam results by score using its own compareTo, swapping the two operands when ascending
 * is false to reverse the order.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import com.solralor.datamanager.performance.ExamResult

internal class ScoreComparator(private val ascending: Boolean) : Comparator<ExamResult> {

    override fun compare(o1: ExamResult, o2: ExamResult): Int {
        return compareScore(o1, o2)
    }

    private fun compareScore(first: ExamResult, second: ExamResult): Int {
        return if (ascending)
            first.score.compareTo(second.score)
        else second.score.compareTo(first.score)
    }

}
