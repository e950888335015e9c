/*
 * Stores per-question result rows in the ErrorListData table and reads them back. The constructor
 * prepares two insert adapters with identical bindings, one aborting and one replacing on
 * conflict, plus a statement that empties the table. saveAll writes a batch through the replacing
 * adapter in one transaction. getDistinctValues lists the subject names stored for one test and
 * delivery pair. runQuery and runRawQuery execute a query built by the caller and turn every row
 * into an ErrorListResponse through a shared static converter that tolerates result sets lacking
 * some columns.
 */
package com.solralor.datamanager.errorlist2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.errorlist.ErrorListResponse;

import java.util.ArrayList;
import java.util.List;

public final class ErrorListDaoImpl extends ErrorListDao {
    /**
     * Single database handle behind every adapter, transaction and cursor in this class.
     */
    private final RoomDatabase __db;

    /**
     * Uses INSERT OR ABORT: a key conflict makes the statement fail with a constraint error
     * instead of replacing the stored row.
     */
    private final EntityInsertionAdapter<ErrorListResponse> __insertionAdapterOfErrorListResponse;

    /**
     * Same 22-column binding as the aborting adapter, but with INSERT OR REPLACE, so a conflicting
     * row overwrites the stored one; saveAll writes through this adapter.
     */
    private final EntityInsertionAdapter<ErrorListResponse> __replacementAdapterOfErrorListResponse;

    /**
     * Compiled once and reused; running it removes every row of ErrorListData, with no filter on
     * test or delivery.
     */
    private final SharedSQLiteStatement __deleteAdapter;

    public ErrorListDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfErrorListResponse = new EntityInsertionAdapter<ErrorListResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `ErrorListData` (`delivery_id`,`test_id`,`item_id`,`question_number`,`answer_status`,`selected_option`,`correct_option`,`subject_name`,`chapter_name`,`topic_name`,`student_score`,`max_marks`,`attempted_student`,`perc_student_correct`,`student_time`,`avg_time`,`recommended_time`,`complexity`,`response_id`,`question_type`,`student_response`,`answer_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ErrorListResponse value) {
                if (value.getDeliveryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeliveryId());
                }
                if (value.getTestId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTestId());
                }
                if (value.getItemId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getItemId());
                }
                // question_number is bound with no null check, so it is always stored as a number.
                stmt.bindLong(4, value.getQuestionnumber());
                if (value.getAnswerStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswerStatus());
                }
                if (value.getSelectedOption() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSelectedOption());
                }
                if (value.getCorrectOption() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCorrectOption());
                }
                if (value.getSubjectName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubjectName());
                }
                if (value.getChapterName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChapterName());
                }
                if (value.getTopicName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTopicName());
                }
                if (value.getStudentScore() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStudentScore());
                }
                if (value.getMaxMarks() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxMarks());
                }
                // attempted_student, perc_student_correct and complexity are nullable numbers:
                // null becomes SQL NULL, otherwise they are stored through bindLong or bindDouble.
                if (value.getAttemptedStudents() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getAttemptedStudents());
                }
                if (value.getPercStudentsCorrect() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getPercStudentsCorrect());
                }
                // The three time fields are bound with no null check, so each row always holds a
                // number for them.
                stmt.bindLong(15, value.getStudentTime());
                stmt.bindLong(16, value.getAverageTime());
                stmt.bindLong(17, value.getRecommendedTime());
                if (value.getComplexity() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getComplexity());
                }
                if (value.getResponseId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getResponseId());
                }
                if (value.getQuestionType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getQuestionType());
                }
                if (value.getStudentResponse() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStudentResponse());
                }
                if (value.getAnswerKey() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAnswerKey());
                }
            }
        };
        this.__replacementAdapterOfErrorListResponse = new EntityInsertionAdapter<ErrorListResponse>(__db) {
            @Override
            public String createQuery() {
                // Only the conflict clause differs from the aborting adapter's statement; columns
                // and order are identical.
                return "INSERT OR REPLACE INTO `ErrorListData` (`delivery_id`,`test_id`,`item_id`,`question_number`,`answer_status`,`selected_option`,`correct_option`,`subject_name`,`chapter_name`,`topic_name`,`student_score`,`max_marks`,`attempted_student`,`perc_student_correct`,`student_time`,`avg_time`,`recommended_time`,`complexity`,`response_id`,`question_type`,`student_response`,`answer_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ErrorListResponse value) {
                if (value.getDeliveryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDeliveryId());
                }
                if (value.getTestId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTestId());
                }
                if (value.getItemId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getItemId());
                }
                stmt.bindLong(4, value.getQuestionnumber());
                if (value.getAnswerStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswerStatus());
                }
                if (value.getSelectedOption() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSelectedOption());
                }
                if (value.getCorrectOption() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCorrectOption());
                }
                if (value.getSubjectName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubjectName());
                }
                if (value.getChapterName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChapterName());
                }
                if (value.getTopicName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTopicName());
                }
                if (value.getStudentScore() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStudentScore());
                }
                if (value.getMaxMarks() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxMarks());
                }
                if (value.getAttemptedStudents() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getAttemptedStudents());
                }
                if (value.getPercStudentsCorrect() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getPercStudentsCorrect());
                }
                stmt.bindLong(15, value.getStudentTime());
                stmt.bindLong(16, value.getAverageTime());
                stmt.bindLong(17, value.getRecommendedTime());
                if (value.getComplexity() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getComplexity());
                }
                if (value.getResponseId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getResponseId());
                }
                if (value.getQuestionType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getQuestionType());
                }
                if (value.getStudentResponse() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStudentResponse());
                }
                if (value.getAnswerKey() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAnswerKey());
                }
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so executing this clears the whole table.
                final String _query = "DELETE FROM ErrorListData";
                return _query;
            }
        };
    }

    @Override
    public void saveAll(List<ErrorListResponse> errorListResponses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __replacementAdapterOfErrorListResponse.insert(errorListResponses);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getDistinctValues(String testId, String deliveryId) {
        // Example: rows for test T1 and delivery D1 with subject_name Physics, Physics and
        // Chemistry return Physics and Chemistry once each; with no ORDER BY, the order of the
        // names is left to SQLite.
        final String _sql = "Select DISTINCT subject_name from errorlistdata where test_id=? and delivery_id=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and test_id = NULL is never true in SQL, so a null
        // testId or deliveryId yields an empty list rather than matching rows with null ids.
        if (testId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, testId);
        }
        _argIndex = 2;
        if (deliveryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deliveryId);
        }
        // Room's guard that this blocking query is not issued from inside a suspending
        // transaction; it runs after binding and before the cursor opens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Presized to the row count; no matches gives an empty list, never null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column, subject_name; a NULL subject comes back as
                // a null element, and DISTINCT keeps at most one of them.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run even when reading the cursor throws, and the cursor is closed before
            // _statement.release().
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ErrorListResponse> runQuery(SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false);
        try {
            final List<ErrorListResponse> _result = new ArrayList<ErrorListResponse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ErrorListResponse _item;
                // The converter reads from the cursor's current row, so it must be called after
                // moveToNext has moved onto a row.
                _item = __entityCursorConverter_comNarayanaDatamanagerErrorlistErrorListResponse(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected List<ErrorListResponse> runRawQuery(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            final List<ErrorListResponse> _result = new ArrayList<ErrorListResponse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ErrorListResponse _item;
                _item = __entityCursorConverter_comNarayanaDatamanagerErrorlistErrorListResponse(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Columns missing from a raw query's result keep null or zero defaults.
    private static ErrorListResponse __entityCursorConverter_comNarayanaDatamanagerErrorlistErrorListResponse(Cursor cursor) {
        // getColumnIndex returns -1 for a column that is not in the result instead of throwing,
        // and each read below checks for -1 before touching the cursor. The indexes are looked up
        // again on every call, once per row.
        final int _cursorIndexOfDeliveryId = cursor.getColumnIndex("delivery_id");
        final int _cursorIndexOfTestId = cursor.getColumnIndex("test_id");
        final int _cursorIndexOfItemId = cursor.getColumnIndex("item_id");
        final int _cursorIndexOfQuestionNumber = cursor.getColumnIndex("question_number");
        final int _cursorIndexOfAnswerStatus = cursor.getColumnIndex("answer_status");
        final int _cursorIndexOfSelectedOption = cursor.getColumnIndex("selected_option");
        final int _cursorIndexOfCorrectOption = cursor.getColumnIndex("correct_option");
        final int _cursorIndexOfSubjectName = cursor.getColumnIndex("subject_name");
        final int _cursorIndexOfChapterName = cursor.getColumnIndex("chapter_name");
        final int _cursorIndexOfTopicName = cursor.getColumnIndex("topic_name");
        final int _cursorIndexOfStudentScore = cursor.getColumnIndex("student_score");
        final int _cursorIndexOfMaxMarks = cursor.getColumnIndex("max_marks");
        final int _cursorIndexOfAttemptedStudent = cursor.getColumnIndex("attempted_student");
        final int _cursorIndexOfPercStudentCorrect = cursor.getColumnIndex("perc_student_correct");
        final int _cursorIndexOfStudentTime = cursor.getColumnIndex("student_time");
        final int _cursorIndexOfAvgTime = cursor.getColumnIndex("avg_time");
        final int _cursorIndexOfRecommendedTime = cursor.getColumnIndex("recommended_time");
        final int _cursorIndexOfComplexity = cursor.getColumnIndex("complexity");
        final int _cursorIndexOfResponseId = cursor.getColumnIndex("response_id");
        final int _cursorIndexOfQuestionType = cursor.getColumnIndex("question_type");
        final int _cursorIndexOfStudentResponse = cursor.getColumnIndex("student_response");
        final int _cursorIndexOfAnswerKey = cursor.getColumnIndex("answer_key");

        final String _tmpDeliveryId;
        // For text columns, getString also returns null for a SQL NULL, so an absent column and a
        // NULL value both end up as null.
        _tmpDeliveryId = _cursorIndexOfDeliveryId == -1 ? null : cursor.getString(_cursorIndexOfDeliveryId);
        final String _tmpTestId;
        _tmpTestId = _cursorIndexOfTestId == -1 ? null : cursor.getString(_cursorIndexOfTestId);
        final String _tmpItemId;
        _tmpItemId = _cursorIndexOfItemId == -1 ? null : cursor.getString(_cursorIndexOfItemId);
        final int _tmpQuestionNumber;
        // Primitive fields cannot hold null: a NULL question_number, and likewise a NULL time
        // below, reads as 0 through getInt or getLong.
        _tmpQuestionNumber = _cursorIndexOfQuestionNumber == -1 ? 0 : cursor.getInt(_cursorIndexOfQuestionNumber);
        final String _tmpAnswerStatus;
        _tmpAnswerStatus = _cursorIndexOfAnswerStatus == -1 ? null : cursor.getString(_cursorIndexOfAnswerStatus);
        final String _tmpSelectedOption;
        _tmpSelectedOption = _cursorIndexOfSelectedOption == -1 ? null : cursor.getString(_cursorIndexOfSelectedOption);
        final String _tmpCorrectOption;
        _tmpCorrectOption = _cursorIndexOfCorrectOption == -1 ? null : cursor.getString(_cursorIndexOfCorrectOption);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursorIndexOfSubjectName == -1 ? null : cursor.getString(_cursorIndexOfSubjectName);
        final String _tmpChapterName;
        _tmpChapterName = _cursorIndexOfChapterName == -1 ? null : cursor.getString(_cursorIndexOfChapterName);
        final String _tmpTopicName;
        _tmpTopicName = _cursorIndexOfTopicName == -1 ? null : cursor.getString(_cursorIndexOfTopicName);
        final String _tmpStudentScore;
        _tmpStudentScore = _cursorIndexOfStudentScore == -1 ? null : cursor.getString(_cursorIndexOfStudentScore);
        final String _tmpMaxMarks;
        _tmpMaxMarks = _cursorIndexOfMaxMarks == -1 ? null : cursor.getString(_cursorIndexOfMaxMarks);
        final Integer _tmpAttemptedStudent;
        // The extra isNull check keeps a stored NULL as a null Integer; without it getInt would
        // report 0 and make "no value" look like a real zero.
        if (_cursorIndexOfAttemptedStudent == -1 || cursor.isNull(_cursorIndexOfAttemptedStudent)) {
            _tmpAttemptedStudent = null;
        } else {
            _tmpAttemptedStudent = cursor.getInt(_cursorIndexOfAttemptedStudent);
        }
        final Float _tmpPercStudentCorrect;
        if (_cursorIndexOfPercStudentCorrect == -1 || cursor.isNull(_cursorIndexOfPercStudentCorrect)) {
            _tmpPercStudentCorrect = null;
        } else {
            // The value was written with bindDouble but is read through getFloat, so it comes back
            // with float precision.
            _tmpPercStudentCorrect = cursor.getFloat(_cursorIndexOfPercStudentCorrect);
        }
        final long _tmpStudentTime;
        _tmpStudentTime = _cursorIndexOfStudentTime == -1 ? 0 : cursor.getLong(_cursorIndexOfStudentTime);
        final long _tmpAvgTime;
        _tmpAvgTime = _cursorIndexOfAvgTime == -1 ? 0 : cursor.getLong(_cursorIndexOfAvgTime);
        final long _tmpRecommendedTime;
        _tmpRecommendedTime = _cursorIndexOfRecommendedTime == -1 ? 0 : cursor.getLong(_cursorIndexOfRecommendedTime);
        final Integer _tmpComplexity;
        if (_cursorIndexOfComplexity == -1 || cursor.isNull(_cursorIndexOfComplexity)) {
            _tmpComplexity = null;
        } else {
            _tmpComplexity = cursor.getInt(_cursorIndexOfComplexity);
        }
        final String _tmpResponseId;
        _tmpResponseId = _cursorIndexOfResponseId == -1 ? null : cursor.getString(_cursorIndexOfResponseId);
        final String _tmpQuestionType;
        _tmpQuestionType = _cursorIndexOfQuestionType == -1 ? null : cursor.getString(_cursorIndexOfQuestionType);
        final String _tmpStudentResponse;
        _tmpStudentResponse = _cursorIndexOfStudentResponse == -1 ? null : cursor.getString(_cursorIndexOfStudentResponse);
        final String _tmpAnswerKey;
        _tmpAnswerKey = _cursorIndexOfAnswerKey == -1 ? null : cursor.getString(_cursorIndexOfAnswerKey);
        // Constructor arguments follow the same 22-column order as the insert bind, from
        // delivery_id through answer_key.
        return new ErrorListResponse(_tmpDeliveryId, _tmpTestId, _tmpItemId, _tmpQuestionNumber, _tmpAnswerStatus, _tmpSelectedOption, _tmpCorrectOption, _tmpSubjectName, _tmpChapterName, _tmpTopicName, _tmpStudentScore, _tmpMaxMarks, _tmpAttemptedStudent, _tmpPercStudentCorrect, _tmpStudentTime, _tmpAvgTime, _tmpRecommendedTime, _tmpComplexity, _tmpResponseId, _tmpQuestionType, _tmpStudentResponse, _tmpAnswerKey);
    }
}
