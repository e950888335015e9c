/*
 * Maps three SQLite tables (paperListTable, examsTable and examCategoryTable) to
 * PaperListResponse, ExamItemResponse and TestTypeData objects through Room, as the concrete
 * subclass of ExamDao2. The constructor builds every adapter and shared statement up front, all
 * tied to the one RoomDatabase. Save methods run an update adapter inside a transaction. Delete
 * methods bind a shared statement, run it in a transaction and hand it back. Load methods bind a
 * pooled RoomSQLiteQuery, find columns by name, build result objects from the cursor and release
 * both in finally. Booleans travel as 1/0 integers, and nullable strings and ids are bound with
 * bindNull when absent.
 */
package com.solralor.datamanager.exam.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.solralor.datamanager.attempted.dao.TestTypeData;
import com.solralor.datamanager.exam.ExamItemResponse;
import com.solralor.datamanager.exam.PaperListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Each override reaches the database only through the database field and the adapters built from
 * it. That is how the writes in savePaper, deleteExam and the rest share one connection and one
 * transaction mechanism. The single-row loaders return null when nothing matches, while loadPapers
 * returns an empty list, so callers must handle both shapes.
 */
public final class ExamDaoImpl extends ExamDao2 {
  /**
   * Every adapter and shared statement below is constructed with this same instance.
   * beginTransaction, setTransactionSuccessful and endTransaction on it therefore govern all
   * statements the methods run.
   */
  private final RoomDatabase database;

  /**
   * Writes a full PaperListResponse with INSERT OR REPLACE, so a row that clashes on a unique or
   * primary key is removed and replaced by the new one instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<PaperListResponse> __insertionAdapterOfPaperListResponse;

  /**
   * Used by savePaper. It rewrites all 19 columns of paperListTable for the row whose five key
   * columns equal the object's own values.
   */
  private final EntityDeletionOrUpdateAdapter<PaperListResponse> __updateAdapterOfPaperListResponse;

  /**
   * Used by saveExamItem. It rewrites the examsTable row keyed by test_id, delivery_id and
   * exam_model_id.
   */
  private final EntityDeletionOrUpdateAdapter<ExamItemResponse> __updateAdapterOfExamItemResponse;

  /**
   * Used by saveTestType. It rewrites the examCategoryTable row whose testType equals the object's
   * testType.
   */
  private final EntityDeletionOrUpdateAdapter<TestTypeData> __updateAdapterOfTestTypeData;

  /**
   * Holds a statement that deletes every row of paperListTable and takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPapers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExamState;

  private final SharedSQLiteStatement __preparedStmtOfDeletePapersByGroupAndIds;

  /**
   * Backs deleteExamPapers, removing all papers of one group pair in a single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePapersByGroup;

  /**
   * Backs deleteExam, removing examsTable rows by delivery and test id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExam;

  /**
   * Only builds objects and stores the database. No SQL runs here, so the cost of touching the
   * database is paid when a method first uses a statement.
   */
  public ExamDaoImpl(final RoomDatabase database1) {
    this.database = database1;
    this.__insertionAdapterOfPaperListResponse = new EntityInsertionAdapter<PaperListResponse>(database1) {
      @Override
      public final String createQuery() {
        // The column list and the 19 placeholders are positional: bind must fill index n with the
        // value for the n-th column named here. Adding a column means changing both this string
        // and bind in the same order.
        return "INSERT OR REPLACE INTO `paperListTable` (`delivery_id`,`test_id`,`exam_name`,`instructions`,`uri`,`duration`,`total_questions`,`total_marks`,`next_test_uri`,`exam_state`,`role`,`examOrder`,`group_test_id`,`group_delivery_id`,`is_completed`,`test_type`,`exam_model_id`,`is_active_exam`,`paper_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
          PaperListResponse value) {
        // Each nullable String getter gets an explicit bindNull branch, so a missing value becomes
        // SQL NULL in that column and reads back as null.
        if (value.getDeliveryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDeliveryId());
        }
        if (value.getTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTestId());
        }
        if (value.getExamName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getExamName());
        }
        if (value.getInstructions() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInstructions());
        }
        if (value.getUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUri());
        }
        // duration is a nullable boxed number, unlike the other numeric fields, so it gets a null
        // branch. A non-null value is unboxed into bindLong.
        if (value.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDuration());
        }
        // totalQuestions and totalMarks are bound directly as numbers with no null check. Their
        // getters yield primitive values, and the loaders read them back with getInt.
        statement.bindLong(7, value.getTotalQuestions());
        statement.bindLong(8, value.getTotalMarks());
        if (value.getNextTestUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNextTestUri());
        }
        if (value.getExamState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExamState());
        }
        statement.bindLong(11, value.getRole());
        statement.bindLong(12, value.getExamOrder());
        if (value.getGroupTestId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getGroupTestId());
        }
        if (value.getGroupDeliveryId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGroupDeliveryId());
        }
        final int _tmp;
        // SQLite has no boolean type, so isCompleted is stored as 1 for true and 0 for false. The
        // loaders turn it back with a "!= 0" test.
        _tmp = value.isCompleted() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (value.getTestType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getTestType());
        }
        if (value.getExamModelId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getExamModelId());
        }
        final int _tmp_1;
        _tmp_1 = value.isActiveExam() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        // paper_no is the sort key that loadPapers, loadPaper, loadPaperByIds and loadStatus order
        // by.
        statement.bindLong(19, value.getPaperNumber());
      }
    };
    this.__updateAdapterOfPaperListResponse = new EntityDeletionOrUpdateAdapter<PaperListResponse>(database1) {
      @Override
      public final String createQuery() {
        // UPDATE OR REPLACE changes only rows that the WHERE clause matches. If the new values
        // clash with another row's unique key, that other row is deleted so the update can go
        // through. An object whose keys match no row changes nothing and is not inserted.
        return "UPDATE OR REPLACE `paperListTable` SET `delivery_id` = ?,`test_id` = ?,`exam_name` = ?,`instructions` = ?,`uri` = ?,`duration` = ?,`total_questions` = ?,`total_marks` = ?,`next_test_uri` = ?,`exam_state` = ?,`role` = ?,`examOrder` = ?,`group_test_id` = ?,`group_delivery_id` = ?,`is_completed` = ?,`test_type` = ?,`exam_model_id` = ?,`is_active_exam` = ?,`paper_no` = ? WHERE `test_id` = ? AND `delivery_id` = ? AND `group_test_id` = ? AND `group_delivery_id` = ? AND `exam_model_id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
          PaperListResponse value) {
        // Indexes 1 to 19 repeat the SET values in the same order as the insertion adapter.
        // Indexes 20 to 24 bind the WHERE keys.
        if (value.getDeliveryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDeliveryId());
        }
        if (value.getTestId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTestId());
        }
        if (value.getExamName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getExamName());
        }
        if (value.getInstructions() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInstructions());
        }
        if (value.getUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUri());
        }
        if (value.getDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDuration());
        }
        statement.bindLong(7, value.getTotalQuestions());
        statement.bindLong(8, value.getTotalMarks());
        if (value.getNextTestUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNextTestUri());
        }
        if (value.getExamState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExamState());
        }
        statement.bindLong(11, value.getRole());
        statement.bindLong(12, value.getExamOrder());
        if (value.getGroupTestId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getGroupTestId());
        }
        if (value.getGroupDeliveryId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getGroupDeliveryId());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (value.getTestType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getTestType());
        }
        if (value.getExamModelId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getExamModelId());
        }
        final int _tmp_1;
        _tmp_1 = value.isActiveExam() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        statement.bindLong(19, value.getPaperNumber());
        // The WHERE keys come from the same object as the new values, so this adapter cannot move
        // a row to new keys. If testId is changed from "A" to "B", the WHERE looks for test_id =
        // "B" and the stored row with "A" stays as it was.
        if (value.getTestId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTestId());
        }
        if (value.getDeliveryId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getDeliveryId());
        }
        // A null key binds NULL, and "group_test_id = NULL" is never true in SQL. So a paper with
        // a null groupTestId, groupDeliveryId or examModelId updates no row, even if a stored row
        // also holds NULL there.
        if (value.getGroupTestId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getGroupTestId());
        }
        if (value.getGroupDeliveryId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getGroupDeliveryId());
        }
        if (value.getExamModelId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getExamModelId());
        }
      }
    };
    this.__updateAdapterOfExamItemResponse = new EntityDeletionOrUpdateAdapter<ExamItemResponse>(database1) {
      @Override
      public final String createQuery() {
        // Twelve SET columns, then three key columns in the WHERE. The entity's testType is stored
        // in the column exam_type, and loadExamItem reads it back from that same column.
        return "UPDATE OR REPLACE `examsTable` SET `test_id` = ?,`delivery_id` = ?,`exam_model_id` = ?,`exam_name` = ?,`groupBy` = ?,`start_time` = ?,`end_time` = ?,`visible_status` = ?,`is_active_exam` = ?,`exam_type` = ?,`exam_state` = ?,`sort_order` = ? WHERE `test_id` = ? AND `delivery_id` = ? AND `exam_model_id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
          ExamItemResponse value) {
        // Positions 1 to 12 follow the SET list exactly. Reordering a getter here without
        // reordering the SQL writes values into the wrong columns.
        if (value.getTestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTestId());
        }
        if (value.getDeliveryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeliveryId());
        }
        if (value.getExamModelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getExamModelId());
        }
        if (value.getExamName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExamName());
        }
        if (value.getGroupBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getGroupBy());
        }
        if (value.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEndTime());
        }
        final int _tmp;
        // visibleStatus and isActiveExam are each stored as 1 or 0, in the same encoding the paper
        // table uses.
        _tmp = value.getVisibleStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActiveExam() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (value.getTestType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTestType());
        }
        if (value.getExamState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getExamState());
        }
        // sort_order is bound from a primitive getter with no null branch, and loadExamItem reads
        // it back with getLong.
        statement.bindLong(12, value.getSortOrder());
        // Positions 13 to 15 bind the key columns from the same object. As with papers, a null in
        // any of them means the update matches no row.
        if (value.getTestId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTestId());
        }
        if (value.getDeliveryId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDeliveryId());
        }
        if (value.getExamModelId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getExamModelId());
        }
      }
    };
    this.__updateAdapterOfTestTypeData = new EntityDeletionOrUpdateAdapter<TestTypeData>(database1) {
      @Override
      public final String createQuery() {
        // testType is both a SET column and the only WHERE key. Binding the same value twice
        // leaves the key unchanged, and only the counts and the percentage change.
        return "UPDATE OR REPLACE `examCategoryTable` SET `testType` = ?,`totalTests` = ?,`completedTests` = ?,`percentageCompleted` = ? WHERE `testType` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement,
          TestTypeData value) {
        // A null testType binds NULL at both positions. The WHERE then compares against NULL,
        // which is never true, so nothing is updated.
        if (value.getTestType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTestType());
        }
        statement.bindLong(2, value.getTotalTests());
        statement.bindLong(3, value.getCompletedTests());
        // The percentage is bound as a double, and loadProgress reads it back with getFloat. For
        // example, 37.5 is stored as 37.5 and comes back as 37.5f.
        statement.bindDouble(4, value.getPercentageCompleted());
        if (value.getTestType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTestType());
        }
      }
    };
    this.__preparedStmtOfClearPapers = new SharedSQLiteStatement(database1) {
      @Override
      public final String createQuery() {
        // With no WHERE clause this removes every paper in every group.
        final String _query = "delete from paperListTable";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExamState = new SharedSQLiteStatement(database1) {
      @Override
      public final String createQuery() {
        final String _query = "update paperListTable set exam_state=? where group_delivery_id =? and group_test_id =? and test_id =? & delivery_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePapersByGroupAndIds = new SharedSQLiteStatement(database1) {
      @Override
      public final String createQuery() {
        final String _query = "delete from paperListTable where group_delivery_id =? and group_test_id =? and test_id =? & delivery_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePapersByGroup = new SharedSQLiteStatement(database1) {
      @Override
      public final String createQuery() {
        // Filters only on the group pair, so all papers of that group are removed whatever their
        // test_id or delivery_id.
        final String _query = "delete from paperListTable where group_delivery_id =? and group_test_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExam = new SharedSQLiteStatement(database1) {
      @Override
      public final String createQuery() {
        // The examsTable update key also includes exam_model_id, but this delete filters on just
        // two columns. It removes every row with the given delivery_id and test_id, across all
        // exam_model_id values.
        final String _query = "delete from examsTable where delivery_id =? and test_id =?";
        return _query;
      }
    };
  }

  @Override
  public final void savePaper(final PaperListResponse paper) {
    // The adapter call sits between database.beginTransaction() and database.setTransactionSuccessful(). database.endTransaction() runs in finally
    // whether or not the call throws, and database.setTransactionSuccessful() is skipped when it fails.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the object, runs the UPDATE OR REPLACE and reports the affected-row count,
      // which this void method does not pass on. A paper whose keys match no row is left unsaved
      // without an error.
      __updateAdapterOfPaperListResponse.handle(paper);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void saveExamItem(final ExamItemResponse exams) {
    // Fails fast if the calling thread is inside a suspending transaction, before any transaction
    // is opened here.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same pattern as savePaper: an item whose test_id, delivery_id and exam_model_id match no
      // row is not written.
      __updateAdapterOfExamItemResponse.handle(exams);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void saveTestType(final TestTypeData catagory) {
    // Runs the same checks and transaction steps as the other save methods, so a failure inside
    // handle leaves examCategoryTable unchanged.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only updates an existing category row. A testType not yet present produces no change.
      __updateAdapterOfTestTypeData.handle(catagory);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the inherited lookup inside a transaction.
  @Override
  public final PaperListResponse submitPaper(final String groupDeliveryId, final String groupTestId,
      final String testId, final String deliveryId) {
    // Opening the transaction before the inherited call means any database writes it makes through
    // this database are rolled back if it throws. setTransactionSuccessful is reached only after a
    // normal return.
    database.beginTransaction();
    try {
      // The value is captured before the transaction is marked successful and ended. A caller
      // therefore receives it only when the whole transaction was allowed to commit.
      final PaperListResponse _result = super.submitPaper(groupDeliveryId, groupTestId, testId, deliveryId);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void deleteExamPapers(final String groupDeliveryId, final String groupTestId) {
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one when it is
    // already in use. This is why release in finally is needed before the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePapersByGroup.acquire();
    if (groupDeliveryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupDeliveryId);
    }
    if (groupTestId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupTestId);
    }
    // Both arguments are bound before database.beginTransaction(), so the try block covers only execution. A null
    // id matches no row, because `=` against NULL is never true.
    database.beginTransaction();
    try {
      // Deletes every paper of the group pair. With groupDeliveryId null, nothing is deleted.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is handed back inside finally, after database.endTransaction(), so it is returned even
      // when execution throws.
      __preparedStmtOfDeletePapersByGroup.release(_stmt);
    }
  }

  @Override
  public final void deleteExam(final String deliveryId, final String testId) {
    database.assertNotSuspendingTransaction();
    // Takes the shared delete statement for examsTable. It must be released in finally, as
    // deleteExamPapers does with its own statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExam.acquire();
    if (deliveryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deliveryId);
    }
    if (testId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, testId);
    }
    // Binding happens before database.beginTransaction() here as well, so the try block covers only execution and
    // the hand-back in finally.
    database.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards. Deleting an exam that does
      // not exist completes without an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteExam.release(_stmt);
    }
  }

  @Override
  public final ExamItemResponse loadExamItem(final String testId, final String deliveryId) {
    // Matches on test_id and delivery_id only. If several rows share that pair with different
    // exam_model_id values, "limit 1" returns one of them with no ORDER BY to choose which.
    final String _sql = "select * from examsTable where test_id =? and delivery_id =? limit 1";
    // The 2 must equal the number of "?" in the SQL. The pooled query is returned with release in
    // finally and must not be used after that.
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
    database.assertNotSuspendingTransaction();
    // Runs the query immediately. Every exit from here on, including exceptions from column
    // lookups, passes through the finally that closes the cursor and releases the query.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up by name before the first row is read. A schema without one
      // of these columns throws here even when no row matches.
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
      final int _cursorIndexOfExamModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_model_id");
      final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
      final int _cursorIndexOfGroupBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBy");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVisibleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_status");
      final int _cursorIndexOfIsActiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_exam");
      // The field named testType is read from the column exam_type, mirroring the binding in the
      // exam item update adapter.
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfExamState = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_state");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final ExamItemResponse _result;
      // moveToFirst is false for an empty result. In that case the method returns null instead of
      // an object with empty fields.
      if (_cursor.moveToFirst()) {
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        final String _tmpExamModelId;
        _tmpExamModelId = _cursor.getString(_cursorIndexOfExamModelId);
        final String _tmpExamName;
        _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
        final String _tmpGroupBy;
        _tmpGroupBy = _cursor.getString(_cursorIndexOfGroupBy);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final boolean _tmpVisibleStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisibleStatus);
        // Any non-zero integer reads as true, so a stored 2 would also give true, and only 0 gives
        // false.
        _tmpVisibleStatus = _tmp != 0;
        final boolean _tmpIsActiveExam;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActiveExam);
        _tmpIsActiveExam = _tmp_1 != 0;
        final String _tmpTestType;
        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
        final String _tmpExamState;
        _tmpExamState = _cursor.getString(_cursorIndexOfExamState);
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        _result = new ExamItemResponse(_tmpTestId,_tmpDeliveryId,_tmpExamModelId,_tmpExamName,_tmpGroupBy,_tmpStartTime,_tmpEndTime,_tmpVisibleStatus,_tmpIsActiveExam,_tmpTestType,_tmpExamState,_tmpSortOrder);
      } else {
        // Returns null when no exam matches, so callers must null-check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final String loadStatus(final String groupTestId, final String groupDeliveryId,
      final String testId, final String deliveryId) {
    // The alias examState names the only selected column, which the method reads by position 0.
    // Among matching rows, "order by paper_no limit 1" picks the one with the smallest paper_no.
    final String _sql = "select exam_state as examState from paperListTable where group_test_id =? and group_delivery_id =? and test_id =? and delivery_id =? order by paper_no limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (groupTestId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupTestId);
    }
    if (groupDeliveryId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupDeliveryId);
    }
    if (testId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, testId);
    }
    if (deliveryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, deliveryId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // getString on a NULL exam_state gives null, so a stored NULL and a missing row both
        // return null and cannot be told apart from the result alone.
        _result = _cursor.getString(0);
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
  public final List<PaperListResponse> loadPapers(final String groupDeliveryId,
      final String groupTestId) {
    // Sorted by paper_no ascending, so papers numbered 3, 1 and 2 come back as 1, 2, 3. Rows with
    // equal paper_no have no defined order among themselves.
    final String _sql = "select * from paperListTable where group_delivery_id =? and group_test_id =? ORDER BY paper_no asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (groupDeliveryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupDeliveryId);
    }
    if (groupTestId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupTestId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfNextTestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "next_test_uri");
      final int _cursorIndexOfExamState = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_state");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfExamOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "examOrder");
      final int _cursorIndexOfGroupTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_test_id");
      final int _cursorIndexOfGroupDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_delivery_id");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
      final int _cursorIndexOfExamModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_model_id");
      final int _cursorIndexOfIsActiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_exam");
      final int _cursorIndexOfPaperNo = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_no");
      // getCount sizes the list to the row count up front. For zero rows the result is an empty
      // list, never null.
      final List<PaperListResponse> _result = new ArrayList<PaperListResponse>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final PaperListResponse _item;
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpExamName;
        _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final Long _tmpDuration;
        // isNull is checked before reading duration so that a NULL column comes back as null
        // instead of as a number.
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final int _tmpTotalQuestions;
        _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final String _tmpNextTestUri;
        _tmpNextTestUri = _cursor.getString(_cursorIndexOfNextTestUri);
        final String _tmpExamState;
        _tmpExamState = _cursor.getString(_cursorIndexOfExamState);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpExamOrder;
        _tmpExamOrder = _cursor.getInt(_cursorIndexOfExamOrder);
        final String _tmpGroupTestId;
        _tmpGroupTestId = _cursor.getString(_cursorIndexOfGroupTestId);
        final String _tmpGroupDeliveryId;
        _tmpGroupDeliveryId = _cursor.getString(_cursorIndexOfGroupDeliveryId);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        final String _tmpTestType;
        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
        final String _tmpExamModelId;
        _tmpExamModelId = _cursor.getString(_cursorIndexOfExamModelId);
        final boolean _tmpIsActiveExam;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActiveExam);
        _tmpIsActiveExam = _tmp_1 != 0;
        final int _tmpPaperNo;
        _tmpPaperNo = _cursor.getInt(_cursorIndexOfPaperNo);
        // The constructor arguments follow the same 19-column order as the insertion adapter.
        // Adding a field means updating this call in loadPapers, loadPaper and loadPaperByIds
        // alike.
        _item = new PaperListResponse(_tmpDeliveryId,_tmpTestId,_tmpExamName,_tmpInstructions,_tmpUri,_tmpDuration,_tmpTotalQuestions,_tmpTotalMarks,_tmpNextTestUri,_tmpExamState,_tmpRole,_tmpExamOrder,_tmpGroupTestId,_tmpGroupDeliveryId,_tmpIsCompleted,_tmpTestType,_tmpExamModelId,_tmpIsActiveExam,_tmpPaperNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final PaperListResponse loadPaper(final String groupDeliveryId, final String groupTestId,
      final String examState) {
    // Returns the lowest-numbered paper of the group whose exam_state differs from the argument. A
    // row with NULL exam_state never passes "!=", because any comparison with NULL is not true.
    final String _sql = "select * from paperListTable where group_delivery_id =? and group_test_id =?  and exam_state !=?  order by paper_no limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (groupDeliveryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupDeliveryId);
    }
    if (groupTestId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupTestId);
    }
    // This argument has no null branch like the others, so callers must supply a non-null
    // examState.
    _statement.bindString(3, examState);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfNextTestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "next_test_uri");
      final int _cursorIndexOfExamState = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_state");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfExamOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "examOrder");
      final int _cursorIndexOfGroupTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_test_id");
      final int _cursorIndexOfGroupDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_delivery_id");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
      final int _cursorIndexOfExamModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_model_id");
      final int _cursorIndexOfIsActiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_exam");
      final int _cursorIndexOfPaperNo = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_no");
      final PaperListResponse _result;
      // No matching paper yields null, the same contract as loadPaperByIds and loadExamItem.
      if (_cursor.moveToFirst()) {
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpExamName;
        _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final int _tmpTotalQuestions;
        _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final String _tmpNextTestUri;
        _tmpNextTestUri = _cursor.getString(_cursorIndexOfNextTestUri);
        final String _tmpExamState;
        _tmpExamState = _cursor.getString(_cursorIndexOfExamState);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpExamOrder;
        _tmpExamOrder = _cursor.getInt(_cursorIndexOfExamOrder);
        final String _tmpGroupTestId;
        _tmpGroupTestId = _cursor.getString(_cursorIndexOfGroupTestId);
        final String _tmpGroupDeliveryId;
        _tmpGroupDeliveryId = _cursor.getString(_cursorIndexOfGroupDeliveryId);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        final String _tmpTestType;
        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
        final String _tmpExamModelId;
        _tmpExamModelId = _cursor.getString(_cursorIndexOfExamModelId);
        final boolean _tmpIsActiveExam;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActiveExam);
        _tmpIsActiveExam = _tmp_1 != 0;
        final int _tmpPaperNo;
        _tmpPaperNo = _cursor.getInt(_cursorIndexOfPaperNo);
        _result = new PaperListResponse(_tmpDeliveryId,_tmpTestId,_tmpExamName,_tmpInstructions,_tmpUri,_tmpDuration,_tmpTotalQuestions,_tmpTotalMarks,_tmpNextTestUri,_tmpExamState,_tmpRole,_tmpExamOrder,_tmpGroupTestId,_tmpGroupDeliveryId,_tmpIsCompleted,_tmpTestType,_tmpExamModelId,_tmpIsActiveExam,_tmpPaperNo);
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
  public final PaperListResponse loadPaperByIds(final String groupDeliveryId,
      final String groupTestId, final String testId, final String deliveryId) {
    // All four ids must match. "order by paper_no limit 1" then picks the smallest paper_no if
    // more than one row shares them, and a null for any id matches nothing.
    final String _sql = "select * from paperListTable where group_delivery_id =? and group_test_id =?  and test_id =? and delivery_id=?  order by paper_no limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (groupDeliveryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupDeliveryId);
    }
    if (groupTestId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupTestId);
    }
    if (testId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, testId);
    }
    if (deliveryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, deliveryId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_questions");
      final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "total_marks");
      final int _cursorIndexOfNextTestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "next_test_uri");
      final int _cursorIndexOfExamState = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_state");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfExamOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "examOrder");
      final int _cursorIndexOfGroupTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_test_id");
      final int _cursorIndexOfGroupDeliveryId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_delivery_id");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "test_type");
      final int _cursorIndexOfExamModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_model_id");
      final int _cursorIndexOfIsActiveExam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active_exam");
      final int _cursorIndexOfPaperNo = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_no");
      final PaperListResponse _result;
      // Builds the paper with the same field-by-field reads as loadPapers, including the isNull
      // check for duration and the "!= 0" test for the two flags.
      if (_cursor.moveToFirst()) {
        final String _tmpDeliveryId;
        _tmpDeliveryId = _cursor.getString(_cursorIndexOfDeliveryId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpExamName;
        _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final int _tmpTotalQuestions;
        _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final String _tmpNextTestUri;
        _tmpNextTestUri = _cursor.getString(_cursorIndexOfNextTestUri);
        final String _tmpExamState;
        _tmpExamState = _cursor.getString(_cursorIndexOfExamState);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpExamOrder;
        _tmpExamOrder = _cursor.getInt(_cursorIndexOfExamOrder);
        final String _tmpGroupTestId;
        _tmpGroupTestId = _cursor.getString(_cursorIndexOfGroupTestId);
        final String _tmpGroupDeliveryId;
        _tmpGroupDeliveryId = _cursor.getString(_cursorIndexOfGroupDeliveryId);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        final String _tmpTestType;
        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
        final String _tmpExamModelId;
        _tmpExamModelId = _cursor.getString(_cursorIndexOfExamModelId);
        final boolean _tmpIsActiveExam;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActiveExam);
        _tmpIsActiveExam = _tmp_1 != 0;
        final int _tmpPaperNo;
        _tmpPaperNo = _cursor.getInt(_cursorIndexOfPaperNo);
        _result = new PaperListResponse(_tmpDeliveryId,_tmpTestId,_tmpExamName,_tmpInstructions,_tmpUri,_tmpDuration,_tmpTotalQuestions,_tmpTotalMarks,_tmpNextTestUri,_tmpExamState,_tmpRole,_tmpExamOrder,_tmpGroupTestId,_tmpGroupDeliveryId,_tmpIsCompleted,_tmpTestType,_tmpExamModelId,_tmpIsActiveExam,_tmpPaperNo);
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
  public final TestTypeData loadProgress(final String testType) {
    // testType is the only key of examCategoryTable used in this code, so at most one row is
    // expected and "limit 1" caps the result.
    final String _sql = "select * from examCategoryTable where testType =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (testType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, testType);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfTestType = CursorUtil.getColumnIndexOrThrow(_cursor, "testType");
      final int _cursorIndexOfTotalTests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTests");
      final int _cursorIndexOfCompletedTests = CursorUtil.getColumnIndexOrThrow(_cursor, "completedTests");
      final int _cursorIndexOfPercentageCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompleted");
      final TestTypeData _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTestType;
        _tmpTestType = _cursor.getString(_cursorIndexOfTestType);
        final int _tmpTotalTests;
        _tmpTotalTests = _cursor.getInt(_cursorIndexOfTotalTests);
        final int _tmpCompletedTests;
        _tmpCompletedTests = _cursor.getInt(_cursorIndexOfCompletedTests);
        final float _tmpPercentageCompleted;
        // The percentage is read back as a float. It was bound with bindDouble, so values written
        // by saveTestType return with float precision.
        _tmpPercentageCompleted = _cursor.getFloat(_cursorIndexOfPercentageCompleted);
        _result = new TestTypeData(_tmpTestType,_tmpTotalTests,_tmpCompletedTests,_tmpPercentageCompleted);
      } else {
        // Returns null when the category has no row yet, which is also the case in which
        // saveTestType updates nothing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
