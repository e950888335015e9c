/*
 * Abstract data-access layer that moves an exam's papers through their states and tracks how many
 * tests of a type are done. submitPaper records a completion, then either removes the whole exam
 * with its papers or marks one paper submitted and returns a paper in that state.
 * markPaperInProgress flags both the exam and one of its papers as in progress. Subclasses supply
 * the queries, and the open methods fix the call order.
 */
package com.solralor.datamanager.exam.dao

import com.solralor.datamanager.attempted.dao.TestTypeData
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse

abstract class ExamDao2 {

    abstract fun loadProgress(type: String): TestTypeData

    abstract fun loadExamItem(testId: String, deliveryId: String): ExamItemResponse?

    abstract fun loadPaper(
        groupDeliveryId: String,
        groupTestId: String,
        examState: String,
    ): PaperListResponse?

    abstract fun loadStatus(groupTestId: String, groupDeliveryId: String, testsId: String, deliveryId: String): String?

    abstract fun loadPapers(
        groupDeliveryId: String,
        groupTestId: String,
    ): List<PaperListResponse>

    abstract fun loadPaperByIds(
        groupDeliveryId: String,
        groupTestId: String,
        testsId: String,
        deliveryId: String,
    ): PaperListResponse

    abstract fun deleteExamPapers(groupDeliveryId: String, groupTestId: String)

    abstract fun deleteExam(groupDeliveryId: String, groupTestId: String)

    abstract fun saveTestType(testTypeData: TestTypeData)

    abstract fun saveExamItem(examItem: ExamItemResponse)

    abstract fun savePaper(paper: PaperListResponse)

    /**
     * Returns null whenever the exam was deleted. The completion count rises before any branch, so
     * every call counts once, even when the paper is not found.
     */
    open fun submitPaper(
        groupDeliveryId: String,
        groupTestId: String,
        deliveryId: String,
        testsId: String,
    ): PaperListResponse? {
        val papers = loadPapers(groupDeliveryId = groupDeliveryId, groupTestId = groupTestId)

        incrementCompletedCount(groupTestId, groupDeliveryId)

        // A single-paper exam is finished after its only paper
        if (papers.isEmpty() || papers.size == 1) {
            deleteExamPapers(groupDeliveryId, groupTestId)
            deleteExam(groupDeliveryId, groupTestId)
            return null
        }

        // Ids are matched ignoring case.
        val existingPaper =
            papers.firstOrNull { it.testId.equals(testsId, true) && it.deliveryId.equals(deliveryId, true) }

        // An unmatched paper removes the whole exam, the same as finishing it.
        if (existingPaper == null) {
            deleteExamPapers(groupDeliveryId, groupTestId)
            deleteExam(groupDeliveryId, groupTestId)
            return null
        }

        // The last paper of the exam was submitted
        if (existingPaper.paperNumber == papers.size) {
            deleteExamPapers(groupDeliveryId, groupTestId)
            deleteExam(groupDeliveryId, groupTestId)
            return null
        }

        // For a paper before the last, e.g. paper 2 of 3, the paper is saved as submitted and the
        // result is whatever loadPaper finds in that group with the submitted state.
        existingPaper.examState = "submitted"
        savePaper(existingPaper)
        return loadPaper(groupDeliveryId, groupTestId, "submitted")
    }

    /**
     * Does nothing when the exam item is missing. The group ids are passed as the exam's own ids.
     * Percentage is completed over total times 100, e.g. 3 of 12 gives 25.0.
     */
    private fun incrementCompletedCount(groupTestId: String, groupDeliveryId: String) {
        val item = loadExamItem(groupTestId, groupDeliveryId) ?: return
        val progress = loadProgress(item.testType)

        progress.completedTests = progress.completedTests.plus(1)
        progress.percentageCompleted =
            progress.completedTests.toFloat().div(other = progress.totalTests).times(100)
        saveTestType(progress)
    }

    /**
     * Stops before touching the paper if the exam item is missing; otherwise the exam is saved
     * first, then the paper.
     */
    fun markPaperInProgress(
        groupTestId: String,
        groupDeliveryId: String,
        testId: String,
        deliveryId: String,
    ) {
        val item = loadExamItem(groupTestId, groupDeliveryId) ?: return
        item.examState = "in_progress"
        saveExamItem(item)

        val paper = loadPaperByIds(groupDeliveryId, groupTestId, testId, deliveryId)
        paper.examState = "in_progress"
        savePaper(paper)
    }
}
