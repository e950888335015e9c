/*
 * Abstract store for attempted-exam results that splits each result into one overall row and its
 * per-paper answer rows, then joins them back on read. savePapers tags every overall result with
 * the model id, test type and item type before one batch insert of each kind; loadExamItems
 * rebuilds each item by loading its answers by test and delivery id.
 */
package com.solralor.datamanager.exam.dao

import androidx.lifecycle.LiveData
import com.solralor.datamanager.performance.ExamResult
import com.solralor.datamanager.exam.AttemptedExamListResponse
import com.solralor.datamanager.exam.AttemptedOverAllResponse

abstract class ExamModelDao {

    abstract fun insertPaperItems(paperItems: List<AttemptedOverAllResponse>): List<Long>

    abstract fun insertAnswers(answers: List<ExamResult>): List<Long>

    abstract fun loadPaperItems(examModelId: String, testType: String): List<AttemptedOverAllResponse>

    abstract fun loadAnswers(testId: String, deliveryId: String): List<ExamResult>

    open fun savePapers(
        examsItem: List<AttemptedExamListResponse>,
        examModelId: String,
        testType: String,
    ) {
        val paperItems: MutableList<AttemptedOverAllResponse> = mutableListOf()
        val answers: MutableList<ExamResult> = mutableListOf()

        examsItem.forEach { item ->
            item.overallResult.examModelId = examModelId
            item.overallResult.testType = testType

            item.overallResult.type = item.type

            paperItems.add(item.overallResult)

            // A null paperWiseResult throws here, before any insert, so nothing from the batch is
            // stored.
            answers.addAll(item.paperWiseResult!!)
        }

        // Overall rows go in before answers; the returned row ids are not used.
        insertPaperItems(paperItems = paperItems)
        insertAnswers(answers = answers)
    }

    open fun loadExamItems(examModelId: String, testType: String): List<AttemptedExamListResponse> {
        val paperItems = loadPaperItems(examModelId, testType)
        val examsItem: MutableList<AttemptedExamListResponse> = mutableListOf()
        paperItems.forEach { paperItem ->
            val examItem = AttemptedExamListResponse(
                type = paperItem.type,
                overallResult = paperItem
            )
            // One answers query per overall row, matched by its test and delivery ids.
            examItem.paperWiseResult = loadAnswers(paperItem.testId, paperItem.deliveryId)
            examsItem.add(examItem)
        }
        return examsItem
    }

    abstract fun observeCount(): LiveData<Int>
}
