/*
 * Abstract store for answer sync records keyed by test and delivery. Subclasses supply the lookup,
 * answer list, stored time and insert or update steps, and the open methods combine them. Each
 * read method starts from findSyncUserAnswer and returns null when no record exists, so the other
 * lookups run only for a found model.
 */
package com.solralor.datamanager.dao

import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel

abstract class SyncUserAnswerDao {

    abstract fun findSyncUserAnswer(testId: String, deliveryId: String): SyncUserAnswerModel?

    abstract fun getPreviousAnswers(testId: String, deliveryId: String): MutableList<Answer>

    abstract fun getStoredTimeTaken(testId: String, deliveryId: String): Long

    // Fills both the answers and the previous server answers with the stored answers.
    open fun getSyncUserAnswerWithPrevious(testId: String, deliveryId: String): SyncUserAnswerModel? {
        val syncUserAnswerModel: SyncUserAnswerModel? = findSyncUserAnswer(testId, deliveryId)
        syncUserAnswerModel?.run {
            answers = getPreviousAnswers(testId, deliveryId)
            // Both properties now point at the same list object, so a change made through one
            // shows through the other.
            previousAnswersFromServer = answers
            timeTaken = getStoredTimeTaken(testId, deliveryId)
        }
        return syncUserAnswerModel
    }

    abstract fun insertSyncUserAnswer(userAnswerModel: SyncUserAnswerModel): Long

    abstract fun updateSyncUserAnswer(userAnswerModel: SyncUserAnswerModel)

    // Updates the stored model for the same test and delivery, or inserts it if none exists.
    open fun saveSyncUserAnswer(syncUserAnswer: SyncUserAnswerModel) {
        val existingSyncUserAnswer: SyncUserAnswerModel? = findSyncUserAnswer(
            testId = syncUserAnswer.testId,
            deliveryId = syncUserAnswer.deliveryId
        )
        // updateSyncUserAnswer returns Unit, never null, so the insert branch runs only when no
        // record was found. The Long that insert returns is dropped.
        existingSyncUserAnswer?.run { updateSyncUserAnswer(syncUserAnswer) } ?: insertSyncUserAnswer(
            syncUserAnswer
        )
    }

    /**
     * Unlike getSyncUserAnswerWithPrevious, this leaves previousAnswersFromServer as
     * findSyncUserAnswer returned it.
     */
    open fun getFullSyncUserAnswer(testId: String, deliveryId: String): SyncUserAnswerModel? {
        val syncUserAnswerModel: SyncUserAnswerModel? = findSyncUserAnswer(testId, deliveryId)
        syncUserAnswerModel?.run {
            answers = getPreviousAnswers(testId, deliveryId)
            timeTaken = getStoredTimeTaken(testId, deliveryId)
        }
        return syncUserAnswerModel
    }
}
