/*
 * Records which column the performance list was last sorted by, and in which direction. Each mark
 * method only sets its flag to true and nothing here clears it, so the view model replaces the
 * whole object when the column changes. The reverseOrder value is passed straight to the
 * comparators as their ascending flag.
 */
package com.solralor.nlearn.view.home.performance.state

class PerformanceSortState {
    private var dateSorted: Boolean = false
    private var testNameSorted: Boolean = false
    private var examModelSorted: Boolean = false
    private var airRankSorted: Boolean = false
    private var scoreSorted: Boolean = false
    private var reverseOrder : Boolean = false

    fun isDateSorted(): Boolean {
        return dateSorted
    }

    fun markDateSorted() {
        this.dateSorted = true
    }

    fun isTestNameSorted(): Boolean {
        return testNameSorted
    }

    fun markTestNameSorted() {
        this.testNameSorted = true
    }

    fun isExamModelSorted(): Boolean {
        return examModelSorted
    }

    fun markExamModelSorted() {
        this.examModelSorted = true
    }

    fun isAirRankSorted(): Boolean {
        return airRankSorted
    }

    fun markAirRankSorted() {
        this.airRankSorted = true
    }

    fun isScoreSorted(): Boolean {
        return scoreSorted
    }

    fun markScoreSorted() {
        this.scoreSorted = true
    }

    fun setReverseOrder(reverseOrder: Boolean) {
        this.reverseOrder = reverseOrder
    }

    fun isReverseOrder(): Boolean {
        return reverseOrder
    }
}
