/*
 * Room data access for three tables: examsTable holds exam entries, paperListTable the papers
 * grouped under an exam, and examDetails a per-test summary. The constructor prepares three INSERT
 * OR REPLACE adapters and three reusable DELETE statements on the same RoomDatabase; each insert
 * and delete method wraps one of them in its own transaction, and the readers map cursor rows back
 * to response objects by column name. saveExams and loadExams hand their work to the superclass
 * but hold a transaction on this database around it. Booleans are stored as 1 and 0 and read back
 * as non-zero tests.
 */
package com.solralor.datamanager.exam.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.exam.ExamDetails;
import com.solralor.datamanager.exam.ExamItemResponse;
import com.solralor.datamanager.exam.PaperListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExamDao extends ExamBaseDao {
   /**
    * Shared by every adapter and statement built in the constructor and by each method's
    * transaction calls.
    */
   private final RoomDatabase db;
   private final EntityInsertionAdapter<ExamItemResponse> examInsertionAdapter;
   private final EntityInsertionAdapter<PaperListResponse> paperInsertionAdapter;
   private final EntityInsertionAdapter<ExamDetails> examDetailsInsertionAdapter;
   private final SharedSQLiteStatement deleteActiveExamsQuery;
   private final SharedSQLiteStatement deletePapersQuery;
   private final SharedSQLiteStatement deleteExamDetailsQuery;

   public ExamDao(RoomDatabase database) {
      this.db = database;
      // Binds the twelve examsTable columns by position in the order listed in createQuery; each
      // nullable string goes in as SQL NULL instead of failing.
      this.examInsertionAdapter = new EntityInsertionAdapter<ExamItemResponse>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, ExamItemResponse item) {
            if (item.getTestId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getTestId());
            }

            if (item.getDeliveryId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, item.getDeliveryId());
            }

            if (item.getExamModelId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getExamModelId());
            }

            if (item.getExamName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getExamName());
            }

            if (item.getGroupBy() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, item.getGroupBy());
            }

            if (item.getStartTime() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, item.getStartTime());
            }

            if (item.getEndTime() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, item.getEndTime());
            }

            // SQLite has no boolean type, so each flag is written as 1 or 0.
            statement.bindLong(8, item.getVisibleStatus() ? 1L : 0L);
            statement.bindLong(9, item.isActiveExam() ? 1L : 0L);
            if (item.getTestType() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, item.getTestType());
            }

            if (item.getExamState() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, item.getExamState());
            }

            // sortOrder is bound as a long and read back with getLong in loadExamsByModel, so its
            // value survives the round trip unchanged.
            statement.bindLong(12, item.getSortOrder());
         }

         @Override
         public final String createQuery() {
            // OR REPLACE lets a re-sent exam overwrite a row it clashes with on a unique key
            // instead of aborting the insert.
            return "INSERT OR REPLACE INTO `examsTable` (`test_id`,`delivery_id`,`exam_model_id`,`exam_name`,`groupBy`,`start_time`,`end_time`,`visible_status`,`is_active_exam`,`exam_type`,`exam_state`,`sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Nineteen placeholders, bound in the same order as the column list in its createQuery;
      // duration is a nullable Long, so an absent duration is stored as NULL rather than 0.
      this.paperInsertionAdapter = new EntityInsertionAdapter<PaperListResponse>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, PaperListResponse item) {
            if (item.getDeliveryId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getDeliveryId());
            }

            if (item.getTestId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, item.getTestId());
            }

            if (item.getExamName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getExamName());
            }

            if (item.getInstructions() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getInstructions());
            }

            if (item.getUri() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, item.getUri());
            }

            if (item.getDuration() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, item.getDuration());
            }

            statement.bindLong(7, item.getTotalQuestions());
            statement.bindLong(8, item.getTotalMarks());
            if (item.getNextTestUri() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, item.getNextTestUri());
            }

            if (item.getExamState() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, item.getExamState());
            }

            statement.bindLong(11, item.getRole());
            statement.bindLong(12, item.getExamOrder());
            if (item.getGroupTestId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, item.getGroupTestId());
            }

            if (item.getGroupDeliveryId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, item.getGroupDeliveryId());
            }

            statement.bindLong(15, item.isCompleted() ? 1L : 0L);
            if (item.getTestType() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, item.getTestType());
            }

            if (item.getExamModelId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, item.getExamModelId());
            }

            statement.bindLong(18, item.isActiveExam() ? 1L : 0L);
            statement.bindLong(19, item.getPaperNumber());
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `paperListTable` (`delivery_id`,`test_id`,`exam_name`,`instructions`,`uri`,`duration`,`total_questions`,`total_marks`,`next_test_uri`,`exam_state`,`role`,`examOrder`,`group_test_id`,`group_delivery_id`,`is_completed`,`test_type`,`exam_model_id`,`is_active_exam`,`paper_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Same pattern for examDetails: eight columns, with duration again NULL when absent, while
      // marks and questions are bound as plain numbers.
      this.examDetailsInsertionAdapter = new EntityInsertionAdapter<ExamDetails>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, ExamDetails model) {
            if (model.getTestId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, model.getTestId());
            }

            if (model.getDeliveryId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, model.getDeliveryId());
            }

            if (model.getExamName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, model.getExamName());
            }

            if (model.getStartTime() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, model.getStartTime());
            }

            if (model.getEndTime() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, model.getEndTime());
            }

            if (model.getDuration() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, model.getDuration());
            }

            statement.bindLong(7, model.getTotalMarks());
            statement.bindLong(8, model.getTotalQuestions());
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `examDetails` (`test_id`,`delivery_id`,`exam_name`,`start_time`,`end_time`,`duration`,`total_marks`,`total_questions`) VALUES (?,?,?,?,?,?,?,?)";
         }
      };
      // Each SharedSQLiteStatement compiles its DELETE once and lends it out through acquire;
      // callers must hand it back with release, as the three delete methods do in their finally
      // blocks.
      this.deleteActiveExamsQuery = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            // Removes every exam row whose active flag equals the bound value, so one call clears
            // either all active or all inactive exams.
            return "delete from examsTable where is_active_exam =?";
         }
      };
      this.deletePapersQuery = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            return "delete from paperListTable where group_test_id =? and group_delivery_id =?";
         }
      };
      this.deleteExamDetailsQuery = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            return "delete from examDetails where test_id =? and delivery_id =?";
         }
      };
   }

   /**
    * Single-row insert in its own transaction; an exception skips setTransactionSuccessful, so
    * endTransaction rolls the insert back and the exception propagates.
    */
   @Override
   public final void insertExamItem(ExamItemResponse exam) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.examInsertionAdapter.insert(exam);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Same transaction pattern as insertExamItem, writing one row into paperListTable.
    */
   @Override
   public final void insertPaper(PaperListResponse paper) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.paperInsertionAdapter.insert(paper);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Same transaction pattern, writing one row into examDetails.
    */
   @Override
   public final void insertExamDetails(ExamDetails details) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.examDetailsInsertionAdapter.insert(details);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Runs the superclass implementation inside a transaction on this database, so whatever
    * statements it issues are committed together, or all rolled back if it throws.
    */
   @Override
   public final void saveExams(List<ExamItemResponse> exams, String groupByType, String filterType, boolean isActive) {
      this.db.beginTransaction();

      try {
         super.saveExams(exams, groupByType, filterType, isActive);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Marks the transaction successful only after the superclass returns, so a thrown exception
    * ends it with a rollback and no list is returned.
    */
   @Override
   public final List<ExamItemResponse> loadExams(String groupByType, String filterType, boolean isActive) {
      this.db.beginTransaction();

      List<ExamItemResponse> exams;
      try {
         exams = super.loadExams(groupByType, filterType, isActive);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

      return exams;
   }

   /**
    * Clears examsTable of every exam whose is_active_exam matches isActive: setLoading(true)
    * removes all active exams and leaves inactive ones in place.
    */
   @Override
   public final void setLoading(boolean isActive) {
      this.db.assertNotSuspendingTransaction();
      // Binding happens before the transaction opens; the statement is released in finally so it
      // returns for reuse even when the delete throws.
      SupportSQLiteStatement stmt = this.deleteActiveExamsQuery.acquire();
      stmt.bindLong(1, isActive ? 1L : 0L);
      this.db.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteActiveExamsQuery.release(stmt);
      }

   }

   /**
    * Deletes from paperListTable every paper grouped under the given group test and delivery ids.
    * A null id is bound as NULL, and since NULL = NULL is not true in SQL, such a call deletes
    * nothing.
    */
   @Override
   public final void updateExam(String groupTestId, String groupDeliveryId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = this.deletePapersQuery.acquire();
      if (groupTestId == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, groupTestId);
      }

      if (groupDeliveryId == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, groupDeliveryId);
      }

      this.db.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deletePapersQuery.release(stmt);
      }

   }

   /**
    * Deletes the examDetails rows matching both ids; as in updateExam, a null argument matches no
    * row.
    */
   @Override
   public final void resetExam(String testId, String deliveryId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = this.deleteExamDetailsQuery.acquire();
      if (testId == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, testId);
      }

      if (deliveryId == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, deliveryId);
      }

      this.db.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteExamDetailsQuery.release(stmt);
      }

   }

   // Emits 1 while examsTable holds at least one row, otherwise null.
   @Override
   public final LiveData<Integer> observeCount() {
      // Acquired once here and reused for every re-run of the callable below, not released after
      // each query.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select 1 from examsTable limit 1", 0);
      // The invalidation tracker re-runs the callable whenever examsTable changes while the
      // LiveData is observed; false means the query is not run inside a transaction.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"examsTable"}, false, new Callable<Integer>() {
         @Override
         public Integer call() {
            Cursor cursor = DBUtil.query(ExamDao.this.db, statement, false);

            Integer result;
            try {
               // An empty table leaves moveToFirst false, giving null instead of 0.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  result = cursor.getInt(0);
               } else {
                  result = null;
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         // The query is shared by every emission, so it is released only once the callable is collected.
         @Override
         protected void finalize() {
            statement.release();
         }
      });
   }

   /**
    * Returns exams for one model and active flag, latest end time first; end_time is stored as
    * text, so the order comes from string comparison, not from parsed times.
    */
   @Override
   public final List<ExamItemResponse> loadExamsByModel(String examModelId, boolean isActive) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from examsTable where exam_model_id =? and is_active_exam =? order by end_time desc", 2);
      // A null model id binds NULL, which the = comparison never matches, so the result is an
      // empty list.
      if (examModelId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, examModelId);
      }

      statement.bindLong(2, isActive ? 1L : 0L);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, statement, false);

      List<ExamItemResponse> exams;
      try {
         // Looking each index up by name throws if a column is missing, so a schema mismatch fails
         // before any row is built; the finally block still closes the cursor and releases the
         // query.
         int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_id");
         int deliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_id");
         int examModelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_model_id");
         int examNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_name");
         int groupByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupBy");
         int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
         int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
         int visibleStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visible_status");
         int isActiveExamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active_exam");
         int examTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_type");
         int examStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_state");
         int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
         // Presized to the row count so the list does not grow while it fills.
         exams = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // Flags come back true for any non-zero value, matching the 1 and 0 written by the
            // exam adapter.
            exams.add(new ExamItemResponse(cursor.getString(testIdIndex), cursor.getString(deliveryIdIndex), cursor.getString(examModelIdIndex), cursor.getString(examNameIndex), cursor.getString(groupByIndex), cursor.getString(startTimeIndex), cursor.getString(endTimeIndex), cursor.getInt(visibleStatusIndex) != 0, cursor.getInt(isActiveExamIndex) != 0, cursor.getString(examTypeIndex), cursor.getString(examStateIndex), cursor.getLong(sortOrderIndex)));
         }
      } finally {
         cursor.close();
         statement.release();
      }

      return exams;
   }

   /**
    * Papers under one group test, group delivery, model and active flag, sorted by paper_no from
    * lowest; all four conditions must hold, so a null for any string argument yields an empty
    * list.
    */
   @Override
   public final List<PaperListResponse> loadPapers(String examModelId, String groupTestId, String groupDeliveryId, boolean isActive) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from paperListTable where group_test_id =? and group_delivery_id =? and  exam_model_id =? and is_active_exam =? order by paper_no asc", 4);
      if (groupTestId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, groupTestId);
      }

      if (groupDeliveryId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, groupDeliveryId);
      }

      if (examModelId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, examModelId);
      }

      statement.bindLong(4, isActive ? 1L : 0L);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, statement, false);

      List<PaperListResponse> papers;
      try {
         int deliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_id");
         int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_id");
         int examNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_name");
         int instructionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instructions");
         int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
         int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
         int totalQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_questions");
         int totalMarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_marks");
         int nextTestUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_test_uri");
         int examStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_state");
         int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
         int examOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examOrder");
         int groupTestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_test_id");
         int groupDeliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_delivery_id");
         int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
         int testTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_type");
         int examModelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_model_id");
         int isActiveExamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active_exam");
         int paperNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper_no");
         papers = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String deliveryId = cursor.getString(deliveryIdIndex);
            String testId = cursor.getString(testIdIndex);
            String examName = cursor.getString(examNameIndex);
            String instructions = cursor.getString(instructionsIndex);
            String uri = cursor.getString(uriIndex);
            // getLong alone cannot tell a NULL apart from a stored number, so isNull is checked
            // first to keep a missing duration as null.
            Long duration;
            if (!cursor.isNull(durationIndex)) {
               duration = cursor.getLong(durationIndex);
            } else {
               duration = null;
            }

            papers.add(new PaperListResponse(deliveryId, testId, examName, instructions, uri, duration, cursor.getInt(totalQuestionsIndex), cursor.getInt(totalMarksIndex), cursor.getString(nextTestUriIndex), cursor.getString(examStateIndex), cursor.getInt(roleIndex), cursor.getInt(examOrderIndex), cursor.getString(groupTestIdIndex), cursor.getString(groupDeliveryIdIndex), cursor.getInt(isCompletedIndex) != 0, cursor.getString(testTypeIndex), cursor.getString(examModelIdIndex), cursor.getInt(isActiveExamIndex) != 0, cursor.getInt(paperNoIndex)));
         }
      } finally {
         cursor.close();
         statement.release();
      }

      return papers;
   }

   /**
    * Returns the summary for one test and delivery, or null when no row matches; with limit 1, if
    * several rows share both ids only the first one SQLite yields is used.
    */
   @Override
   public final ExamDetails loadPaperSummary(String testId, String deliveryId) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from examDetails where test_id =? and delivery_id =? limit 1", 2);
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

      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, statement, false);

      ExamDetails details;
      try {
         int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_id");
         int deliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_id");
         int examNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_name");
         int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
         int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
         int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
         int totalMarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_marks");
         int totalQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_questions");
         // moveToFirst is false on an empty result, which selects the null return.
         if (cursor.moveToFirst()) {
            String rowTestId = cursor.getString(testIdIndex);
            String rowDeliveryId = cursor.getString(deliveryIdIndex);
            String examName = cursor.getString(examNameIndex);
            String startTime = cursor.getString(startTimeIndex);
            String endTime = cursor.getString(endTimeIndex);
            Long duration;
            if (!cursor.isNull(durationIndex)) {
               duration = cursor.getLong(durationIndex);
            } else {
               duration = null;
            }

            details = new ExamDetails(rowTestId, rowDeliveryId, examName, startTime, endTime, duration, cursor.getInt(totalMarksIndex), cursor.getInt(totalQuestionsIndex));
         } else {
            details = null;
         }
      } finally {
         cursor.close();
         statement.release();
      }

      return details;
   }
}
