/*
 * Room data access for the questions table: it saves an answer by inserting or updating it, and it
 * rolls per-section status counts into a report. saveAnswer looks the answer up first and then
 * chooses between insertAnswer and updateAnswer. buildReport calls getItemIds to get the section
 * names, then runs the count queries once per section and sums their results into a closing Total
 * row.
 */
package com.solralor.datamanager.answer.dao

import android.text.TextUtils
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solralor.datamanager.answer.Answer
import com.solralor.datamanager.report.SectionData

@Dao
abstract class AnswerDao {

    /**
     * REPLACE means that a row clashing on the primary key or a unique index is deleted and the
     * new row is inserted; the returned Long is the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAnswer(answer: Answer): Long

    /**
     * Follows the same REPLACE rule for the whole list; the returned list holds one row id per
     * answer, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAnswers(answers: MutableList<Answer>): MutableList<Long>

    /**
     * Matches the row by primary key, and writes nothing when no such row exists, so saveAnswer
     * looks the row up before choosing this or insertAnswer.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAnswer(answer: Answer)

    /**
     * Returns null when no row matches all three values; saveAnswer takes that null as the signal
     * to insert.
     */
    @Transaction
    @Query("SELECT * FROM questions WHERE test_id=:testId AND questionno=:questionsNo AND response_id=:responseId")
    abstract fun findAnswer(testId: String, questionsNo: String, responseId: String): Answer?

    @Transaction
    open fun saveAnswer(answer: Answer): Int {
        // The lookup and the write run in one transaction. The result depends on the path taken: a
        // new row returns its row id narrowed to Int, and an existing row returns the answer's own
        // questionNo.
        val savedAnswer = findAnswer(answer.testId, answer.questionId, answer.responseId)
        return if (savedAnswer == null) {
            insertAnswer(answer).toInt()
        } else {
            updateAnswer(answer)
            answer.questionNo
        }
    }

    /**
     * DISTINCT returns each section name once, so buildReport emits one row per section; an empty
     * list means no rows match.
     */
    @Transaction
    @Query("SELECT DISTINCT section_name FROM questions WHERE delivery_id=:deliveryId AND test_id=:testId AND user_id=:studentId")
    abstract fun getItemIds(testId: String, deliveryId: String, studentId: String): MutableList<String>

    /**
     * Counts one section's rows whose answer_status equals the given text, such as "answered"; a
     * status with no rows gives 0.
     */
    @Transaction
    @Query("SELECT " +
            "COUNT(*) " +
            "FROM " +
            "questions " +
            "WHERE " +
            "section_name=:sectionName AND " +
            "answer_status=:status AND " +
            "test_id=:testId AND delivery_id=:deliveryId AND user_id=:studentId")
    abstract fun countByStatus(sectionName: String, status: String, testId: String, deliveryId: String, studentId: String):Int

    @Transaction
    @Query("SELECT " +
            "COUNT(*) FROM " +
            "questions " +
            "WHERE " +
            "section_name=:sectionName AND NOT " +
            "test_id=:testId AND " +
            "answer_status=0 AND delivery_id=:deliveryId AND user_id=:studentId")
    abstract fun countAttempted(sectionName: String, testId: String, deliveryId: String, studentId: String):Int

    @Transaction
    @Query("SELECT " +
            "COUNT(*) FROM " +
            "questions " +
            "WHERE " +
            "delivery_id=:deliveryId AND not " +
            "test_id=:testId")
    abstract fun countQuestions(testId: String, deliveryId: String): Long

    // Builds one row of counts per section, followed by a "Total" row.
    @Transaction
    open fun buildReport(testId: String, deliveryId: String, admissionNumber: String): MutableList<SectionData> {
        // Running sums for the Total row, each added to once per section.
        var totalQuesCount = 0
        var answeredCount = 0
        var notAnsweredCount = 0
        var markForReviewCount = 0
        var notVisitedCount = 0
        var answeredAndMarkReviewCount = 0
        val dataList = mutableListOf<SectionData>()
        // An empty testId or deliveryId returns an empty list with no Total row; admissionNumber
        // is not checked. Non-empty ids with no matching sections still yield a single Total row
        // of zeros.
        if (!TextUtils.isEmpty(testId) && !TextUtils.isEmpty(deliveryId)) {
            val sections = getItemIds(testId, deliveryId, admissionNumber)
            sections.forEach {
                val data = SectionData()

                // Runs six queries per section, all inside this method's transaction. The
                // section's total comes from countAttempted, not from adding up the status counts.
                val countAttempted = countAttempted(it, testId, deliveryId, admissionNumber)
                val countAnswered = countByStatus(it, "answered", testId, deliveryId, admissionNumber)
                val countNotAnswered = countByStatus(it, "not_answered", testId, deliveryId, admissionNumber)
                val countMarkReview = countByStatus(it, "marked_for_review", testId, deliveryId, admissionNumber)
                val countAnswerAndMarkForReview = countByStatus(it, "answered_and_marked_for_review", testId, deliveryId, admissionNumber)
                val countNotVisited = countByStatus(it, "not_visited", testId, deliveryId, admissionNumber)

                // Each row stores its counts as strings while the Int sums keep growing. For
                // example, with section A answered 3 and section B answered 4, the rows read "3"
                // and "4" and Total reads "7".
                data.sectionName = it
                data.totalQuesCount = countAttempted.toString()
                totalQuesCount += countAttempted
                data.answeredCount = countAnswered.toString()
                answeredCount += countAnswered
                data.notAnsweredCount = countNotAnswered.toString()
                notAnsweredCount += countNotAnswered
                data.markForReviewCount = countMarkReview.toString()
                markForReviewCount += countMarkReview
                data.answeredAndMarkReviewCount = countAnswerAndMarkForReview.toString()
                answeredAndMarkReviewCount += countAnswerAndMarkForReview
                data.notVisitedCount = countNotVisited.toString()
                notVisitedCount += countNotVisited

                dataList.add(data)
            }

            val data = SectionData()
            data.sectionName = "Total"
            data.totalQuesCount = totalQuesCount.toString()
            data.answeredCount = answeredCount.toString()
            data.notAnsweredCount = notAnsweredCount.toString()
            data.markForReviewCount = markForReviewCount.toString()
            data.notVisitedCount = notVisitedCount.toString()
            data.answeredAndMarkReviewCount = answeredAndMarkReviewCount.toString()
            dataList.add(data)
        }
        return dataList
    }
}
