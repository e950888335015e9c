/*
 * Stores and reads test sessions in the view_exam_results table through Room. saveTest writes one
 * TestSession in its own transaction, turning its data object into a string column with
 * ResultConverter. loadTests returns LiveData that reruns a lookup on three keys and converts that
 * string back whenever the table changes. Both methods use the RoomDatabase held here, and the
 * insertion adapter is built once in the constructor and reused for every save.
 */
package com.solralor.datamanager.exam.feedback.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.database.converter.ResultConverter;
import com.solralor.datamanager.exam.ApiResponseBody;

import java.util.concurrent.Callable;

public final class ViewExamResultDaoImpl extends TestRepository {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TestSession> __insertionAdapterOfTestSession;

    public ViewExamResultDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the four columns in the order the INSERT names them; a null id, type or converted
        // data string is bound as SQL NULL rather than passed to bindString, which rejects null.
        this.__insertionAdapterOfTestSession = new EntityInsertionAdapter<TestSession>(__db) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace that row
                // instead of failing, so saving the same session again overwrites it.
                return "INSERT OR REPLACE INTO `view_exam_results` (`test_id`,`delivery_id`,`test_type`,`data`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, TestSession value) {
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
                if (value.getTestType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTestType());
                }
                // The data column holds the string from ResultConverter.toJson2, and loadTests
                // reads it back with fromJson2, so those two converter methods must stay matched.
                final String _tmp_1 = ResultConverter.toJson2(value.getData());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
    }

    @Override
    public final void saveTest(final TestSession session) {
        // Throws if called while a suspending Room transaction is active, because this method
        // opens its own blocking transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTestSession.insert(session);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final LiveData<TestSession> loadTests(String tId, String dId, String type) {
        // Each key is compared with =, so an argument bound as NULL matches no row in SQL and the
        // LiveData then holds null.
        final String _sql = "select * from view_exam_results where test_id = ? and delivery_id = ? and test_type = ?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
        if (tId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, tId);
        }
        if (dId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, dId);
        }
        if (type == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, type);
        }
        // Room reruns this Callable on a background executor each time view_exam_results is
        // invalidated; false means the query runs outside a transaction, and the same bound
        // statement is reused on every run.
        return __db.getInvalidationTracker().createLiveData(new String[] {"view_exam_results"}, false, new Callable<TestSession>() {
            @Override
            public TestSession call() {
                final Cursor _cursor = DBUtil.query(__db, _stmt, false);
                try {
                    // Columns are found by name because select * does not fix their order; a
                    // missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
                    final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
                    final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final TestSession _result;
                    // Only the first matching row becomes the result; when nothing matches, the
                    // emitted value is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTestId;
                        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
                        final String _tmpDeliveryId;
                        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
                        final String _tmpTestType;
                        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
                        final ApiResponseBody _tmpData;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfData);
                        _tmpData = ResultConverter.fromJson2(_tmp);
                        _result = new TestSession(_tmpTestId,_tmpDeliveryId,_tmpTestType,_tmpData);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the Callable is finalized, so it stays
            // bound for as long as the LiveData may query again.
            @Override
            protected void finalize() {
                _stmt.release();
            }
        });
    }

}
