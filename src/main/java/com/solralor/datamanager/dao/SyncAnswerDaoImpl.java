/*
 * Implements Room data access for the SyncAnswers table, plus read-only queries on the Answers
 * table keyed by test and delivery ids. The constructor builds three reusable statements on the
 * given database: an insert-or-replace, an update matched on test_id, and a delete of every row.
 * Writes, and the three methods that defer to the superclass, each run inside a transaction that
 * commits only if no exception escapes before setTransactionSuccessful. Each read acquires a
 * pooled RoomSQLiteQuery, binds both ids, and closes the cursor and releases the query in a
 * finally block.
 */
package com.solralor.datamanager.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.answer.Answer;
import com.solralor.datamanager.models.syncanswer.SyncUserAnswerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete subclass of SyncUserAnswerDao; every statement and query here runs against the single
 * database passed to the constructor.
 */
public final class SyncAnswerDaoImpl extends SyncUserAnswerDao {
    /**
     * Shared by all three adapters and every query; the transactions begun on it also cover
     * whatever the superclass runs on the same thread.
     */
    private final RoomDatabase database;

    /**
     * Room reuses one compiled statement across calls, re-binding the entity's fields each time.
     */
    private final EntityInsertionAdapter<SyncUserAnswerModel> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<SyncUserAnswerModel> updateAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public SyncAnswerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SyncUserAnswerModel>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes an insert that hits an existing row's unique key delete that
                // row and store the new one, so inserting acts as an upsert.
                return "INSERT OR REPLACE INTO `SyncAnswers` (`test_id`,`delivery_id`,`time_taken`,`platform`,`examCategory`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, SyncUserAnswerModel entity) {
                // Parameter positions 1 to 5 follow the column order in the query. Nullable
                // strings take bindNull because Android's bindString does not accept null.
                if (entity.testId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.testId);
                }

                if (entity.deliveryId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.deliveryId);
                }

                // time_taken is bound with no null branch, unlike the four string columns.
                statement.bindLong(3, entity.getTimeTaken());
                if (entity.getPlatform() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPlatform());
                }

                if (entity.getExamCategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getExamCategory());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SyncUserAnswerModel>(database) {
            @Override
            public final String createQuery() {
                // The row is matched on test_id alone, so every row with that test_id is rewritten
                // whatever its delivery_id. OR REPLACE deletes any other row whose unique key the
                // new values would collide with.
                return "UPDATE OR REPLACE `SyncAnswers` SET `test_id` = ?,`delivery_id` = ?,`time_taken` = ?,`platform` = ?,`examCategory` = ? WHERE `test_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, SyncUserAnswerModel entity) {
                if (entity.testId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.testId);
                }

                if (entity.deliveryId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.deliveryId);
                }

                statement.bindLong(3, entity.getTimeTaken());
                if (entity.getPlatform() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPlatform());
                }

                if (entity.getExamCategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getExamCategory());
                }

                // Key for the WHERE clause
                if (entity.testId == null) {
                    // Parameter 6 repeats testId, so the row is found by its current test_id and
                    // test_id is written back unchanged.
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.testId);
                }
            }
        };
        // Takes no parameters and removes every row of SyncAnswers when executed.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                final String query = "DELETE FROM SyncAnswers";
                return query;
            }
        };
    }

    @Override
    public final long insertSyncUserAnswer(final SyncUserAnswerModel syncUserAnswerModel) {
        this.database.assertNotSuspendingTransaction();
        // If setTransactionSuccessful is not reached because of an exception, endTransaction in
        // the finally block rolls the insert back.
        this.database.beginTransaction();
        try {
            // The returned value is the row id SQLite reports for the inserted row.
            final long returnId = this.insertionAdapter.insertAndReturnId(syncUserAnswerModel);
            this.database.setTransactionSuccessful();
            return returnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateSyncUserAnswer(final SyncUserAnswerModel syncUserAnswerModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the count of changed rows, which is discarded here, so an update that
            // matches nothing passes silently.
            this.updateAdapter.handle(syncUserAnswerModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Runs the base implementation inside a transaction
    @Override
    public final void saveSyncUserAnswer(final SyncUserAnswerModel syncUserAnswerModel) {
        // Any queries the superclass makes on this thread join this transaction, so they commit or
        // roll back together.
        this.database.beginTransaction();
        try {
            super.saveSyncUserAnswer(syncUserAnswerModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final SyncUserAnswerModel getFullSyncUserAnswer(final String testId,final String deliveryId) {
        // The superclass's reads run in one transaction, so each of them sees the same database
        // state. Marking success commits nothing here because nothing was written.
        this.database.beginTransaction();
        try {
            final SyncUserAnswerModel result = super.getFullSyncUserAnswer(testId,deliveryId);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final SyncUserAnswerModel getSyncUserAnswerWithPrevious(final String testId,final String deliveryId) {
        // Wrapped the same way as getFullSyncUserAnswer, so its combined reads see one consistent
        // state.
        this.database.beginTransaction();
        try {
            final SyncUserAnswerModel result = super.getSyncUserAnswerWithPrevious(testId,deliveryId);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final SyncUserAnswerModel findSyncUserAnswer(String testId, String deliveryId) {
        final String _sql = "Select * from SyncAnswers where test_id =? and delivery_id =?";
        // The second argument is the number of bind parameters. The query comes from a pool, which
        // is why release() in finally must always run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (testId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, testId);
        }

        if (deliveryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deliveryId);
        }
        // Room check made before blocking on the query.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column indexes are resolved once before reading. A missing column throws here
            // instead of returning wrong data.
            final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
            final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
            final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "time_taken");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfExamCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "examCategory");
            final SyncUserAnswerModel _result;
            // With no match, moveToFirst is false and the method returns null. If several rows
            // match, only the first is read.
            if (_cursor.moveToFirst()) {
                _result = new SyncUserAnswerModel();
                _result.testId = _cursor.getString(_cursorIndexOfTestId);
                _result.deliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
                final long _tmpTimeTaken;
                _tmpTimeTaken = _cursor.getLong(_cursorIndexOfTimeTaken);
                _result.setTimeTaken(_tmpTimeTaken);
                _result.setPlatform(_cursor.getString(_cursorIndexOfPlatform));
                _result.setExamCategory(_cursor.getString(_cursorIndexOfExamCategory));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final long getStoredTimeTaken(String testId, String deliveryId) {
        // SUM always yields exactly one row, and it is NULL when no rows match; Android's getLong
        // reads NULL as 0. SUM skips NULL values: spent_time 30, 45 and NULL gives 75.
        final String _sql = "Select SUM(spent_time) from Answers where test_id=? and delivery_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (testId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, testId);
        }

        if (deliveryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deliveryId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // Only reached if the cursor has no row at all.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<Answer> getPreviousAnswers(String testId, String deliveryId) {
        // SQLite table names ignore case, so this reads the same Answers table as
        // getStoredTimeTaken.
        final String _sql = "SELECT * FROM answers where test_id =? and delivery_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (testId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, testId);
        }

        if (deliveryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deliveryId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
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
            final int _cursorIndexOfAdmissionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "admission_number");
            final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
            // Sized from the row count. With no matching rows the method returns an empty list,
            // never null.
            final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // order SQLite returns them.
            while (_cursor.moveToNext()) {
                final Answer _item;
                _item = new Answer();
                final int _tmpQuestionNo;
                _tmpQuestionNo = _cursor.getInt(_cursorIndexOfQuestionNo);
                _item.setQuestionNo(_tmpQuestionNo);
                final String _tmpSectionId;
                _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                _item.setSectionId(_tmpSectionId);
                final String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                _item.questionId = _tmpQuestionId;
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                _item.setAnswer(_tmpAnswer);
                final String _tmpQuestionType;
                _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpResponseId;
                _tmpResponseId = _cursor.getString(_cursorIndexOfResponseId);
                _item.responseId = _tmpResponseId;
                final Integer _tmpSpentTime;
                // spent_time is nullable. The isNull check keeps NULL as null, where getInt would
                // have turned it into 0.
                if (_cursor.isNull(_cursorIndexOfSpentTime)) {
                    _tmpSpentTime = null;
                } else {
                    _tmpSpentTime = _cursor.getInt(_cursorIndexOfSpentTime);
                }
                _item.setSpentTime(_tmpSpentTime);
                final String _tmpSectionName;
                _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                _item.setSectionName(_tmpSectionName);
                final String _tmpTestId;
                _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
                _item.testId = _tmpTestId;
                final String _tmpAdmissionNo;
                _tmpAdmissionNo = _cursor.getString(_cursorIndexOfAdmissionNo);
                _item.admissionNumber = _tmpAdmissionNo;
                final String _tmpDeliveryId;
                _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
                _item.deliveryId = _tmpDeliveryId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
