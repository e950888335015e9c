/*
 * Persists test summaries to the AttemptedTests table and serves them back as an observable list.
 * The constructor builds one insert-or-replace adapter whose bind step maps each TestSummary field
 * to a numbered placeholder. saveSummaries runs that adapter over a whole list inside one
 * transaction. getSummaries returns LiveData that reruns its query whenever the attemptedtests
 * table is invalidated, so a later saveSummaries call pushes a fresh list to observers. Both
 * methods share the single RoomDatabase passed to the constructor.
 */
package com.solralor.datamanager.attempted;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.summary.TestSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttemptedTestDaoImpl extends TestSummaryDao {
  /**
   * Database handle shared by the insert adapter, the transaction in saveSummaries and the
   * invalidation tracker behind getSummaries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every row inserted. OR REPLACE means a row whose
   * key collides with a stored row overwrites it instead of aborting the batch.
   */
  private final EntityInsertionAdapter<TestSummary> __insertionAdapterOfTestSummary;

  public AttemptedTestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestSummary = new EntityInsertionAdapter<TestSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AttemptedTests` (`test_id`,`delivery_id`,`subject_id`,`subject_name`,`no_of_chapters`,`exam_date`,`percentage_score`,`spent_time`,`duration`,`attempted_questions`,`total_questions`,`correct`,`wrong`,`skipped`,`exam_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestSummary value) {
        if (value.getTestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTestId());
        }
        if (value.getDeliveryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectName());
        }
        // Count, score and time fields are bound directly through bindLong with no null check, so
        // they always store a number.
        stmt.bindLong(5, value.getNoOfChapters());
        if (value.getExamDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamDate());
        }
        stmt.bindLong(7, value.getPercentageScore());
        stmt.bindLong(8, value.getSpentTime());
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getAttemptedQuestions());
        stmt.bindLong(11, value.getTotalQuestions());
        stmt.bindLong(12, value.getCorrect());
        stmt.bindLong(13, value.getWrong());
        stmt.bindLong(14, value.getSkipped());
        if (value.getExamStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExamStatus());
        }
      }
    };
  }

  @Override
  public void saveSummaries(List<TestSummary> summaries) {
    // The transaction makes the list land all at once: if any row's insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call. An
    // empty list commits an empty transaction and changes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestSummary.insert(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TestSummary>> getSummaries() {
    // exam_date is stored as the string bound at position 6, so the descending order compares
    // those strings as text, not as parsed dates.
    final String __sql = "select * from attemptedtests order by exam_date desc";
    // Acquired once with zero arguments and reused by every rerun of the callable below; it is
    // only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 0);
    // The table-name array tells the invalidation tracker which table's writes should rerun the
    // callable, and false means the query does not open its own transaction. The callable runs
    // while the LiveData is observed, not at the moment getSummaries returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attemptedtests"}, false, new Callable<List<TestSummary>>() {
      @Override
      public List<TestSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow makes a missing column fail the whole load with an exception
          // instead of defaulting the field.
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
          final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfNoOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_chapters");
          final int _cursorIndexOfExamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_date");
          final int _cursorIndexOfPercentageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_score");
          final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spent_time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAttemptedQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_questions");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
          final int _cursorIndexOfExamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_status");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<TestSummary> _result = new ArrayList<TestSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TestSummary _item;
            final String _tmpTestId;
            _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
            final String _tmpDeliveryId;
            _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            final String _tmpSubjectName;
            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            final int _tmpNoOfChapters;
            // getInt returns 0 for a NULL cell, so a missing count reads back as zero, while
            // getString returns null for NULL text columns.
            _tmpNoOfChapters = _cursor.getInt(_cursorIndexOfNoOfChapters);
            final String _tmpExamDate;
            _tmpExamDate = _cursor.getString(_cursorIndexOfExamDate);
            final int _tmpPercentageScore;
            _tmpPercentageScore = _cursor.getInt(_cursorIndexOfPercentageScore);
            final long _tmpSpentTime;
            _tmpSpentTime = _cursor.getLong(_cursorIndexOfSpentTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpAttemptedQuestions;
            _tmpAttemptedQuestions = _cursor.getInt(_cursorIndexOfAttemptedQuestions);
            final int _tmpTotalQuestions;
            _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpSkipped;
            _tmpSkipped = _cursor.getInt(_cursorIndexOfSkipped);
            final String _tmpExamStatus;
            _tmpExamStatus = _cursor.getString(_cursorIndexOfExamStatus);
            _item = new TestSummary(_tmpTestId,_tmpDeliveryId,_tmpSubjectId,_tmpSubjectName,_tmpNoOfChapters,_tmpExamDate,_tmpPercentageScore,_tmpSpentTime,_tmpDuration,_tmpAttemptedQuestions,_tmpTotalQuestions,_tmpCorrect,_tmpWrong,_tmpSkipped,_tmpExamStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a read throws; the shared statement
          // stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared across reruns, so it is released only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
