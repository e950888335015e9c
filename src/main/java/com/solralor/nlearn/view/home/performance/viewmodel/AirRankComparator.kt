/*
 * Orders exam results by airRank using its own compareTo. When ascending is false the operands
 * swap, so the same comparison gives the reverse order.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import com.solralor.datamanager.performance.ExamResult

internal class AirRankComparator(private val ascending : Boolean) : Comparator<ExamResult> {

    override fun compare(o1: ExamResult, o2: ExamResult): Int {
        return compareAirRank(o1, o2)
    }

    private fun compareAirRank(first: ExamResult, second: ExamResult): Int {
        return if (ascending)
            first.airRank.compareTo(second.airRank)
        else second.airRank.compareTo(first.airRank)
    }
}
