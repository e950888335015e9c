/*
 * Declares the Room database as an abstract RoomDatabase exposing nine DAO accessors. ExamDaoImpl
 * reaches the tables through these accessors and through the inherited clearAllTables. Several
 * accessor names differ from the DAO types they return, for example examDeliveryDao returns
 * ExamDao2.
 */
package com.solralor.datamanager.database

import androidx.room.RoomDatabase
import com.solralor.datamanager.answer.dao.AnswerDao
import com.solralor.datamanager.attempted.TestSummaryDao
import com.solralor.datamanager.errorlist2.ErrorListDao
import com.solralor.datamanager.attempted.dao.TestTypeProcessor
import com.solralor.datamanager.exam.feedback.dao.TestRepository
import com.solralor.datamanager.exam.dao.ExamBaseDao
import com.solralor.datamanager.exam.dao.ExamDao2
import com.solralor.datamanager.exam.dao.ExamModelDao
import com.solralor.datamanager.dao.SyncUserAnswerDao

abstract class NLearnDatabase : RoomDatabase() {
    abstract fun examItemDao(): ExamBaseDao
    abstract fun examModelDao(): ExamModelDao
    abstract fun examCategoryDao(): TestTypeProcessor
    abstract fun attemptedTestDao(): TestSummaryDao
    abstract fun answerDao(): AnswerDao
    abstract fun viewExamResultDao(): TestRepository
    abstract fun errorDao(): ErrorListDao
    abstract fun userAnswerDao(): SyncUserAnswerDao
    abstract fun examDeliveryDao(): ExamDao2
}
