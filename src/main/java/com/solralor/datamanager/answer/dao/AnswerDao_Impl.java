/*
 * Room data access for the Answers table: it binds Answer objects into insert and update
 * statements, reads one Answer back by its test, question and response ids, and runs count and sum
 * queries over a test delivery. The insert and update adapters and the delete statement are built
 * once in the constructor against the shared RoomDatabase and reused by every call.
 * Single-statement writes each run in their own transaction, while saveAnswer and buildReport wrap
 * the parent class logic in one transaction. Each read acquires a pooled RoomSQLiteQuery, binds
 * its arguments, and in finally closes the cursor and releases the query.
 */
package com.solralor.datamanager.answer.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.report.SectionData;

import java.util.ArrayList;
import java.util.List;

public final class AnswerDao_Impl extends AnswerDao {
  private final RoomDatabase database;

  /**
   * Inserts use INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the
   * existing row rather than failing the insert.
   */
  private final EntityInsertionAdapter<Answer> insertionAdapter;

  /**
   * Its WHERE clause matches on test_id, question_id and response_id, all taken from the same
   * Answer being written.
   */
  private final EntityDeletionOrUpdateAdapter<Answer> updateAdapter;

  /**
   * Holds a statement that deletes every row of Answers; SharedSQLiteStatement compiles it once
   * and reuses it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public AnswerDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Answer>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Answers` (`question_no`,`section_id`,`question_id`,`answer`,`question_type`,`status`,`response_id`,`spent_time`,`section_name`,`test_id`,`admission_number`,`delivery_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Parameters 1 to 12 follow the column list in createQuery in order; the question number
        // is a primitive and always binds as a long, while each object field binds SQL NULL when
        // absent.
        stmt.bindLong(1, value.getQuestionNo());
        if (value.getSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionId());
        }
        if (value.questionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.questionId);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.responseId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.responseId);
        }
        if (value.getSpentTime() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer spent time is unboxed and stored as a long.
          stmt.bindLong(8, value.getSpentTime());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionName());
        }
        if (value.testId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.testId);
        }
        if (value.admissionNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.admissionNumber);
        }
        if (value.deliveryId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deliveryId);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Answer>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Answers` SET `question_no` = ?,`section_id` = ?,`question_id` = ?,`answer` = ?,`question_type` = ?,`status` = ?,`response_id` = ?,`spent_time` = ?,`section_name` = ?,`test_id` = ?,`admission_number` = ?,`delivery_id` = ? WHERE `test_id` = ? AND `question_id` = ? AND `response_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Parameters 1 to 12 set every column exactly as the insert binder does.
        stmt.bindLong(1, value.getQuestionNo());
        if (value.getSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionId());
        }
        if (value.questionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.questionId);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getQuestionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.responseId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.responseId);
        }
        if (value.getSpentTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSpentTime());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionName());
        }
        if (value.testId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.testId);
        }
        if (value.admissionNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.admissionNumber);
        }
        if (value.deliveryId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deliveryId);
        }
        // Parameters 13 to 15 fill the WHERE clause from the object's own testId, questionId and
        // responseId. The updated row is therefore the one whose key equals the current values; if
        // any of them has been changed on the object, or no row matches, nothing is written.
        if (value.testId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.testId);
        }
        if (value.questionId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.questionId);
        }
        if (value.responseId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.responseId);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder query = new StringBuilder();
        query.append("DELETE FROM Answers");
        return query.toString();
      }
    };
  }

  @Override
  public long insertAnswer(Answer answer) {
    // Room's guard against running this blocking write while a suspending transaction is open on
    // this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted or replacing row.
      long _result = insertionAdapter.insertAndReturnId(answer);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so an exception
      // during binding or insert leaves the table unchanged.
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAnswers(List<Answer> answers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction: ids come back in list order, and a failure on any
      // element rolls back the entire batch.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(answers);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAnswer(Answer answer) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so the caller cannot tell whether any row
      // matched.
      updateAdapter.handle(answer);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int saveAnswer(final Answer answer) {
    // The transaction opens here without the suspending check, so every DAO call made inside the
    // parent saveAnswer joins it and commits or rolls back as one unit.
    database.beginTransaction();
    try {
      int _result = super.saveAnswer(answer);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<SectionData> buildReport(final String testId, final String type,
      final String schoolId) {
    database.beginTransaction();
    try {
      // Same wrapping as saveAnswer: the parent report logic and every query it issues run inside
      // one transaction, and an exception rolls back all of them.
      List<SectionData> _result = super.buildReport(testId, type, schoolId);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Answer findAnswer(String testId, String questionId, String responseId) {
    // A null argument is bound as SQL NULL, and = against NULL is never true, so such a lookup
    // finds no row and the method returns null.
    final String _sql = "Select * from Answers where test_id =? and question_id=? and response_id=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (testId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, testId);
    }
    if (questionId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, questionId);
    }
    if (responseId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, responseId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false);
    try {
      // Column indexes are looked up by name once before reading; a missing column throws instead
      // of silently reading the wrong field.
      final int _cursorIndexOfQuestionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "question_no");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "response_id");
      final int _cursorIndexOfSpentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spent_time");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "admission_number");
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
      final Answer _result;
      // Only the first row is read; further rows with the same three ids are ignored, and an empty
      // result yields null.
      if(_cursor.moveToFirst()) {
        _result = new Answer();
        final int _tmpQuestionNo;
        _tmpQuestionNo = _cursor.getInt(_cursorIndexOfQuestionNo);
        _result.setQuestionNo(_tmpQuestionNo);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _result.questionId = _tmpQuestionId;
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        _result.setQuestionType(_tmpQuestionType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpResponseId;
        _tmpResponseId = _cursor.getString(_cursorIndexOfResponseId);
        _result.responseId = _tmpResponseId;
        final Integer _tmpSpentTime;
        // spent_time is nullable, so NULL is checked explicitly and kept as null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfSpentTime)) {
          _tmpSpentTime = null;
        } else {
          _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
        }
        _result.setSpentTime(_tmpSpentTime);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result.setSectionName(_tmpSectionName);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        _result.testId = _tmpTestId;
        final String _tmpAdmissionNumber;
        _tmpAdmissionNumber = _cursor.getString(_cursorIndexOfAdmissionNumber);
        _result.admissionNumber = _tmpAdmissionNumber;
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        _result.deliveryId = _tmpDeliveryId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even when reading throws.
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public List<String> getItemIds(final String testId, final String deliveryId,
      final String admissionNumber) {
    // Returns each matching section name once, for one test, delivery and admission number.
    final String _sql = "Select DISTINCT section_name from Answers where test_id =? and delivery_id=? and admission_number=? order by question_no";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (testId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, testId);
    }
    if (deliveryId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, deliveryId);
    }
    if (admissionNumber == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, admissionNumber);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false);
    try {
      // Capacity comes from the row count so the list does not resize; column 0 is the only
      // selected column, section_name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public int countAttempted(final String sectionName, final String testId, final String deliveryId,
      final String admissionNumber) {
    // COUNT(section_name) counts rows with a non-null section name, and the WHERE clause requires
    // it to equal the argument, so the result is the number of matching rows. For example, three
    // stored answers in that section for the same test, delivery and admission number give 3.
    final String _sql = "Select COUNT(section_name) from Answers where section_name=? and test_id=? and delivery_id=? and admission_number=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (sectionName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, sectionName);
    }
    if (testId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, testId);
    }
    if (deliveryId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, deliveryId);
    }
    if (admissionNumber == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, admissionNumber);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so the 0 fallback only guards
      // against an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public int countByStatus(final String sectionName, final String status, final String testId,
      final String deliveryId, final String admissionNumber) {
    // Narrows the attempted count to one status. For example, five answers in a section with two
    // of them holding the given status give 2.
    final String _sql = "Select COUNT(status) from Answers where section_name=? and status=? and test_id=? and delivery_id=? and admission_number=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (sectionName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, sectionName);
    }
    // status is bound without the null branch the other arguments get, so callers must pass a
    // non-null status.
    statement.bindString(2, status);
    if (testId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, testId);
    }
    if (deliveryId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, deliveryId);
    }
    if (admissionNumber == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, admissionNumber);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  @Override
  public long countQuestions(final String testId, final String deliveryId) {
    // Totals spent_time over every answer of the test and delivery, whatever the admission number;
    // SUM skips NULL spent times, so values 30, 45 and NULL give 75.
    final String _sql = "Select SUM(spent_time) from Answers where test_id=? and delivery_id=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (testId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, testId);
    }
    if (deliveryId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, deliveryId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, statement, false);
    try {
      final long _result;
      // When no rows match, SUM produces NULL rather than 0, yet the cursor still has that single
      // row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
