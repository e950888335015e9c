/*
 * Orders exam results by examModel, swapping the operands for descending order. Every compared
 * result needs a non-null examModel, because the !! operator throws NullPointerException
 * otherwise.
 */
package com.solralor.nlearn.view.home.performance.viewmodel

import com.solralor.datamanager.performance.ExamResult

internal class ExamModelComparator(private val ascending: Boolean) : Comparator<ExamResult> {

    override fun compare(o1: ExamResult, o2: ExamResult): Int {
        return compareExamModel(o1, o2)
    }

    private fun compareExamModel(first: ExamResult, second: ExamResult): Int {
        return if (ascending)
            first.examModel!!.compareTo(second.examModel!!)
        else second.examModel!!.compareTo(first.examModel!!)
    }
}
