/*
 * Writes and reads examCategoryTable, whose rows hold a test type, total and completed test counts
 * and a completion percentage. The constructor builds an insert adapter on the given database;
 * computeTimes writes a batch through it in one transaction and returns the new row ids, and
 * getTestTypes maps every row back to TestTypeData.
 */
package com.solralor.datamanager.attempted.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ExamCategoryDao extends TestTypeProcessor {
   private final RoomDatabase db;
   private final EntityInsertionAdapter<TestTypeData> insertionAdapter;

   public ExamCategoryDao(RoomDatabase database) {
      this.db = database;
      // Bind positions are 1-based and follow the column order of the INSERT below, so the two
      // must change together; a null test type is stored as SQL NULL.
      this.insertionAdapter = new EntityInsertionAdapter<TestTypeData>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, TestTypeData item) {
            if (item.getTestType() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, item.getTestType());
            }

            statement.bindLong(2, item.getTotalTests());
            statement.bindLong(3, item.getCompletedTests());
            statement.bindDouble(4, item.getPercentageCompleted());
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `examCategoryTable` (`testType`,`totalTests`,`completedTests`,`percentageCompleted`) VALUES (?,?,?,?)";
         }
      };
   }

   /**
    * Inserts the whole list in one transaction, so a failure part-way writes none of it; each
    * returned id sits at the same position as its input item.
    */
   @Override
   public final List<Long> computeTimes(List<TestTypeData> tests) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      List<Long> ids;
      try {
         ids = this.insertionAdapter.insertAndReturnIdsList(tests);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

      return ids;
   }

   /**
    * Reads every row with no ORDER BY, so the list order is whatever SQLite returns.
    */
   @Override
   public final List<TestTypeData> getTestTypes() {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from examCategoryTable", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, statement, false);

      List<TestTypeData> list;
      try {
         int testTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "testType");
         int totalTestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTests");
         int completedTestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedTests");
         int percentageCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompleted");
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // percentageCompleted is bound as a double but read with getFloat, so 33.333333333
            // comes back as about 33.333332.
            list.add(new TestTypeData(cursor.getString(testTypeIndex), cursor.getInt(totalTestsIndex), cursor.getInt(completedTestsIndex), cursor.getFloat(percentageCompletedIndex)));
         }
      } finally {
         cursor.close();
         statement.release();
      }

      return list;
   }
}
