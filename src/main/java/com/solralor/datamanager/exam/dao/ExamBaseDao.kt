/*
 * Abstract base for storing exam listings with their details and papers and rebuilding them on
 * read. saveExams splits each exam into separate exam, detail and paper rows through the abstract
 * insert methods, and loadExams reassembles each exam with one paper query and one summary query.
 * The isPurchased flag separates active exams from the rest both ways: it sets isActiveExam on
 * stored rows and is passed to the reads. Subclasses supply the storage queries, while these two
 * open methods fix the order of calls.
 */
package com.solralor.datamanager.exam.dao

import androidx.lifecycle.LiveData
import com.solralor.datamanager.exam.ExamDetails
import com.solralor.datamanager.exam.ExamItemResponse
import com.solralor.datamanager.exam.PaperListResponse

abstract class ExamBaseDao {

    abstract fun insertExamItem(examItem: ExamItemResponse)

    abstract fun insertExamDetails(examDetails: ExamDetails)

    abstract fun insertPaper(paper: PaperListResponse)

    abstract fun loadExamsByModel(examModelId: String, isPurchased: Boolean): List<ExamItemResponse>

    abstract fun observeCount(): LiveData<Int>

    abstract fun loadPapers(
        examModelId: String,
        testId: String,
        deliveryId: String,
        isPurchased: Boolean,
    ): List<PaperListResponse>

    abstract fun loadPaperSummary(testId: String, deliveryId: String): ExamDetails?

    abstract fun updateExam(testId: String, deliveryId: String)

    abstract fun resetExam(testId: String, deliveryId: String)

    abstract fun setLoading(isLoading: Boolean)

    /**
     * Per exam the order is reset (only when not purchased), update, insert the exam copy, then
     * details, then papers sorted by paper number. Each paper is rebuilt with groupTestId and
     * groupDeliveryId set to its parent exam, the call's testType, model id and isActiveExam, and
     * isCompleted forced to false.
     */
    open fun saveExams(
        examsItem: List<ExamItemResponse>,
        testType: String,
        examModelId: String,
        isPurchased: Boolean,
    ) {
        // The loading flag follows isPurchased: true for active exams, false otherwise.
        setLoading(isLoading = isPurchased)
        examsItem.forEach { examItem ->
            val testId = examItem.testId
            val deliveryId = examItem.deliveryId

            // For non-purchased saves resetExam always runs before updateExam for the same ids.
            if (!isPurchased) resetExam(testId, deliveryId)
            updateExam(testId, deliveryId)

            examItem.let {
                // Assigns the model id onto the caller's item, so the passed list is changed as a
                // side effect.
                it.examModelId = examModelId
                // A fresh copy is inserted, so isActiveExam and testType come from the call
                // arguments rather than the item, and the nested details and papers are stored
                // separately below.
                insertExamItem(
                    ExamItemResponse(
                        testId = it.testId,
                        deliveryId = it.deliveryId,
                        examModelId = it.examModelId,
                        examName = it.examName,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        groupBy = it.groupBy,
                        visibleStatus = it.visibleStatus,
                        isActiveExam = isPurchased,
                        testType = testType,
                        sortOrder = it.sortOrder,
                        examState = it.examState
                    )
                )
            }

            // Details are stored for both kinds: the active cards and the missed rows read them.
            examItem.examDetails?.let {
                insertExamDetails(it)
            }

            // Papers are stored in paper-number order, linked to their parent exam
            examItem.paperListResponseList?.sortedWith(ResultOrderComparator())?.forEach { paper ->
                insertPaper(
                    PaperListResponse(
                        testId = paper.testId,
                        deliveryId = paper.deliveryId,
                        paperNumber = paper.paperNumber,
                        examName = paper.examName,
                        instructions = paper.instructions,
                        uri = paper.uri,
                        duration = paper.duration,
                        totalQuestions = paper.totalQuestions,
                        totalMarks = paper.totalMarks,
                        nextTestUri = paper.nextTestUri,
                        role = paper.role,
                        examOrder = paper.examOrder,
                        groupDeliveryId = deliveryId,
                        groupTestId = testId,
                        testType = testType,
                        examState = paper.examState,
                        examModelId = examModelId,
                        isActiveExam = isPurchased,
                        isCompleted = false
                    )
                )
            }
        }
    }

    /**
     * Each loaded item is mutated with its papers and summary, so N exams cost 2N+1 queries.
     * Papers are looked up with the item's own stored model id, not the argument.
     */
    open fun loadExams(
        examModelId: String,
        testType: String,
        isPurchased: Boolean,
    ): List<ExamItemResponse> {
        val examsItem = loadExamsByModel(examModelId, isPurchased)

        val list: MutableList<ExamItemResponse> = mutableListOf()

        examsItem.forEach { examItem ->
            val paperList =
                loadPapers(examItem.examModelId, examItem.testId, examItem.deliveryId, isPurchased)
            examItem.paperListResponseList = paperList

            examItem.examDetails = loadPaperSummary(examItem.testId, examItem.deliveryId)

            list.add(examItem)
        }
        // toList hands back a read-only copy of the built list.
        return list.toList()
    }

    /**
     * The type parameter is open, but each element is cast to PaperListResponse, so sorting
     * anything else throws ClassCastException. compareValues orders by paperNumber ascending, e.g.
     * 3, 1, 2 becomes 1, 2, 3.
     */
    class ResultOrderComparator<T> : Comparator<T> {
        override fun compare(paper1: T, paper2: T) =
            compareValues((paper1 as PaperListResponse).paperNumber, (paper2 as PaperListResponse).paperNumber)
    }
}
