/*
 * Room access for test_summary: it bulk-saves summaries with REPLACE and serves a live list of
 * this year's summaries, newest first.
 */
package com.solralor.datamanager.attempted

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.solralor.datamanager.summary.TestSummary

@Dao
abstract class TestSummaryDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveSummaries(submittedList: MutableList<TestSummary>)

    /**
     * Compares exam_date as text against SQLite's 'YYYY-01-01', so the filter works only for
     * ISO-style dates; the LiveData emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM test_summary WHERE exam_date >= date('now', 'start of year') ORDER BY exam_date DESC")
    abstract fun getSummaries():LiveData<List<TestSummary>>

}
