/*
 * Stores and reads exam results in two Room tables: attemptedExamTable holds per-paper summaries
 * (AttemptedOverAllResponse) and examHistoryTable holds ranked results (ExamResult). Writes go
 * through two insertion adapters that bind each object's getters by position into INSERT OR
 * REPLACE statements, with each batch run in its own transaction. Reads bind the filter arguments
 * into a pooled query, map cursor columns by name back into constructor calls, then close the
 * cursor and release the query. savePapers and loadExamItems wrap the ExamModelDao implementations
 * in one transaction, and observeCount returns LiveData that re-runs its query whenever
 * attemptedExamTable changes.
 */
package com.solralor.datamanager.exam.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralor.datamanager.exam.AttemptedExamListResponse;
import com.solralor.datamanager.exam.AttemptedOverAllResponse;
import com.solralor.datamanager.performance.ExamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExamResultDao extends ExamModelDao {

    /**
     * Shared by every method here, for transactions, queries and the invalidation tracker that
     * drives observeCount.
     */
    private final RoomDatabase database;
    /**
     * Writes AttemptedOverAllResponse rows into attemptedExamTable; built once in the constructor
     * and reused for every insertPaperItems call.
     */
    private final EntityInsertionAdapter<AttemptedOverAllResponse> attemptedExamInsertionAdapter;
    /**
     * Writes ExamResult rows into examHistoryTable; used only by insertAnswers.
     */
    private final EntityInsertionAdapter<ExamResult> examHistoryInsertionAdapter;

    public ExamResultDao(RoomDatabase database) {
        this.database = database;
        // bind fills placeholders 1 to 14 in the same order as the column list in createQuery, so
        // adding, removing or reordering a column means changing both together, or values land in
        // the wrong columns.
        this.attemptedExamInsertionAdapter = new EntityInsertionAdapter<AttemptedOverAllResponse>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AttemptedOverAllResponse value) {
                // Each nullable String is bound as SQL NULL when absent, because the platform's
                // bindString does not accept null.
                if (value.getPaperPlatform() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPaperPlatform());
                }
                if (value.getTimeTaken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTimeTaken());
                }
                if (value.getTestId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTestId());
                }
                if (value.getDeliveryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeliveryId());
                }
                if (value.getExamName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExamName());
                }
                if (value.getExamDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExamDate());
                }
                // The four counts are primitive ints, so they have no null case and are always
                // bound as integers.
                stmt.bindLong(7, value.getStudentScore());
                stmt.bindLong(8, value.getMaxScore());
                stmt.bindLong(9, value.getAttemptedQuestions());
                stmt.bindLong(10, value.getTotalQuestions());
                if (value.getPercentageScore() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPercentageScore());
                }
                if (value.getExamModelId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getExamModelId());
                }
                if (value.getTestType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTestType());
                }
                // Returning right after bindNull skips the final bindString, so this works like
                // the if/else branches above.
                if (value.getType() == null) {
                    stmt.bindNull(14);
                    return;
                }
                stmt.bindString(14, value.getType());
            }

            // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key
            // and inserts the new one, so inserting the same paper again overwrites it and does
            // not fail.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `attemptedExamTable` (`paperPlatform`,`timeTaken`,`testId`,`deliveryId`,`examName`,`examDate`,`studentScore`,`maxScore`,`attemptedQuestions`,`totalQuestions`,`percentageScore`,`examModelID`,`testType`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds 17 placeholders in the order of the column list below; some getter names differ
        // from their columns (getDate goes to examDate, getTestName to examName, getPercScore to
        // percentageScore), so match positions, not names.
        this.examHistoryInsertionAdapter = new EntityInsertionAdapter<ExamResult>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ExamResult value) {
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
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategory());
                }
                if (value.getTestName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTestName());
                }
                if (value.getExamModel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExamModel());
                }
                // Rank, score, time and rank-change values are bound as integers, while the two
                // percentiles and the percentage are bound as doubles.
                stmt.bindLong(7, value.getAirRank());
                stmt.bindDouble(8, value.getAirPercentile());
                stmt.bindDouble(9, value.getPercScore());
                stmt.bindLong(10, value.getScore());
                stmt.bindLong(11, value.getMaxMarks());
                stmt.bindLong(12, value.getSectionRank());
                stmt.bindDouble(13, value.getSectionPercentile());
                stmt.bindLong(14, value.getTotalTime());
                stmt.bindLong(15, value.getRankChange());
                if (value.getType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getType());
                }
                if (value.getTotalAttemptedStudents() == null) {
                    stmt.bindNull(17);
                    return;
                }
                stmt.bindString(17, value.getTotalAttemptedStudents());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `examHistoryTable` (`deliveryId`,`testId`,`examDate`,`category`,`examName`,`examModel`,`airRank`,`airPercentile`,`percentageScore`,`score`,`maxMarks`,`sectionRank`,`sectionPercentile`,`totalTime`,`rankChange`,`type`,`totalAttemptedStudents`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns the new SQLite row ids in list order;
     * an empty list commits nothing and returns an empty list.
     */
    @Override
    public final List<Long> insertPaperItems(List<AttemptedOverAllResponse> list) {
        // Room check that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = attemptedExamInsertionAdapter.insertAndReturnIdsList(list);
            // Reached only after every row is inserted; if any insert throws, endTransaction runs
            // without this mark and rolls back the whole batch, so no partial list is saved.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    /**
     * Same all-or-nothing transaction pattern as insertPaperItems, applied to examHistoryTable
     * through the second adapter.
     */
    @Override
    public final List<Long> insertAnswers(List<ExamResult> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = examHistoryInsertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public final void savePapers(List<AttemptedExamListResponse> list, String modelId, String testType) {
        database.beginTransaction();
        try {
            super.savePapers(list, modelId, testType);
            // If the base savePapers throws, this line is skipped and endTransaction rolls back
            // everything it wrote.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public final List<AttemptedExamListResponse> loadExamItems(String modelId, String testType) {
        database.beginTransaction();
        List<AttemptedExamListResponse> result;
        try {
            // The result is kept only if the base call finishes; an exception ends the transaction
            // without marking it successful and returns nothing.
            result = super.loadExamItems(modelId, testType);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Returns the rows whose examModelID and testType equal the arguments, newest examDate first
     * by text order. A null argument is bound as NULL, and "= NULL" is never true in SQL, so a
     * call such as loadPaperItems(null, "mock") returns an empty list.
     */
    @Override
    public final List<AttemptedOverAllResponse> loadPaperItems(String modelID, String type) {
        // Takes a pooled query with two argument slots; it must be released after use, which the
        // finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from attemptedExamTable where examModelID =? and testType = ? order by examDate desc", 2);
        if (modelID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, modelID);
        }
        if (type == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        List<AttemptedOverAllResponse> list;
        try {
            // Column positions are looked up once before the loop; a missing column throws here,
            // before any row is read.
            int paperPlatformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paperPlatform");
            int timeTakenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeTaken");
            int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "testId");
            int deliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryId");
            int examNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examName");
            int examDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examDate");
            int studentScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "studentScore");
            int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
            int attemptedQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attemptedQuestions");
            int totalQuestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalQuestions");
            int percentageScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percentageScore");
            int examModelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examModelID");
            int testTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "testType");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized from the row count so the list does not have to grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String paperPlatform = cursor.getString(paperPlatformIndex);
                String timeTaken = cursor.getString(timeTakenIndex);
                String testId = cursor.getString(testIdIndex);
                String deliveryId = cursor.getString(deliveryIdIndex);
                String examName = cursor.getString(examNameIndex);
                String examDate = cursor.getString(examDateIndex);
                // A NULL stored in one of these integer columns comes back as 0 from getInt.
                int studentScore = cursor.getInt(studentScoreIndex);
                int maxScore = cursor.getInt(maxScoreIndex);
                int attemptedQuestions = cursor.getInt(attemptedQuestionsIndex);
                int totalQuestions = cursor.getInt(totalQuestionsIndex);
                String percentageScore = cursor.getString(percentageScoreIndex);
                String examModelId = cursor.getString(examModelIdIndex);
                String testType = cursor.getString(testTypeIndex);
                String rowType = cursor.getString(typeIndex);
                list.add(new AttemptedOverAllResponse(paperPlatform, timeTaken, testId, deliveryId, examName, examDate,
                        studentScore, maxScore, attemptedQuestions, totalQuestions, percentageScore, examModelId,
                        testType, rowType));
            }
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the query goes back to the
            // pool in every case.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns examHistoryTable rows that match both testId and deliveryId, newest examDate first;
     * as in loadPaperItems, a null argument matches no rows.
     */
    @Override
    public final List<ExamResult> loadAnswers(String testId, String deliveryId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from examHistoryTable where testId = ? and deliveryId =? order by examDate desc", 2);
        if (testId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, testId);
        }
        if (deliveryId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deliveryId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        List<ExamResult> list;
        try {
            int deliveryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryId");
            int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "testId");
            int examDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examDate");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int examNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examName");
            int examModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "examModel");
            int airRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airRank");
            int airPercentileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "airPercentile");
            int percentageScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percentageScore");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int maxMarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxMarks");
            int sectionRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sectionRank");
            int sectionPercentileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sectionPercentile");
            int totalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTime");
            int rankChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankChange");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int totalAttemptedStudentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalAttemptedStudents");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowDeliveryId = cursor.getString(deliveryIdIndex);
                String rowTestId = cursor.getString(testIdIndex);
                String examDate = cursor.getString(examDateIndex);
                String category = cursor.getString(categoryIndex);
                String examName = cursor.getString(examNameIndex);
                String examModel = cursor.getString(examModelIndex);
                int airRank = cursor.getInt(airRankIndex);
                // Values written with bindDouble are read back as float, so they come back at
                // float precision.
                float airPercentile = cursor.getFloat(airPercentileIndex);
                float percentageScore = cursor.getFloat(percentageScoreIndex);
                int score = cursor.getInt(scoreIndex);
                int maxMarks = cursor.getInt(maxMarksIndex);
                int sectionRank = cursor.getInt(sectionRankIndex);
                float sectionPercentile = cursor.getFloat(sectionPercentileIndex);
                // totalTime is the only column read as long; the rest of the integer columns go
                // through getInt.
                long totalTime = cursor.getLong(totalTimeIndex);
                int rankChange = cursor.getInt(rankChangeIndex);
                String type = cursor.getString(typeIndex);
                String totalAttemptedStudents = cursor.getString(totalAttemptedStudentsIndex);
                list.add(new ExamResult(rowDeliveryId, rowTestId, examDate, category, examName, examModel, airRank,
                        airPercentile, percentageScore, score, maxMarks, sectionRank, sectionPercentile, totalTime,
                        rankChange, type, totalAttemptedStudents));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Emits 1 when attemptedExamTable has at least one row and null when it is empty, not a row
     * count; the value is recomputed each time the table is invalidated while the LiveData is
     * observed.
     */
    @Override
    public final LiveData<Integer> observeCount() {
        // "limit 1" stops SQLite after the first match, so the cost stays the same however many
        // rows the table holds.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select 1 from attemptedExamTable limit 1", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"attemptedExamTable"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // For an empty table moveToFirst is false and the callable returns null;
                    // otherwise the selected constant 1 is returned.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            // The same query object is reused for every re-run, so it is released only when the
            // callable itself is finalized.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
