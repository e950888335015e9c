/*
 * Sets up Room's SQLite database for exam data and manages its schema. createOpenHelper supplies
 * the callbacks that create, drop and check eighteen tables at schema version 5.
 * createInvalidationTracker registers the same eighteen names so observers hear about changes, and
 * clearAllTables empties them all in one transaction. Nine accessors each return one DAO per
 * database instance, built on first use and bound to this database. The table list appears in five
 * places (createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker,
 * clearAllTables), so adding, renaming or removing a table means changing each of them together.
 */
package com.solralor.datamanager.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solralor.datamanager.exam.dao.ExamBaseDao;
import com.solralor.datamanager.exam.dao.ExamDao;
import com.solralor.datamanager.exam.dao.ExamDao2;
import com.solralor.datamanager.exam.dao.ExamDaoImpl;
import com.solralor.datamanager.exam.dao.ExamModelDao;
import com.solralor.datamanager.exam.dao.ExamResultDao;
import com.solralor.datamanager.attempted.dao.ExamCategoryDao;
import com.solralor.datamanager.attempted.dao.TestTypeProcessor;
import com.solralor.datamanager.attempted.TestSummaryDao;
import com.solralor.datamanager.attempted.AttemptedTestDaoImpl;
import com.solralor.datamanager.answer.dao.AnswerDao;
import com.solralor.datamanager.answer.dao.AnswerDao_Impl;
import com.solralor.datamanager.exam.feedback.dao.TestRepository;
import com.solralor.datamanager.exam.feedback.dao.ViewExamResultDaoImpl;
import com.solralor.datamanager.errorlist2.ErrorListDao;
import com.solralor.datamanager.errorlist2.ErrorListDaoImpl;
import com.solralor.datamanager.dao.SyncUserAnswerDao;
import com.solralor.datamanager.dao.SyncAnswerDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that Room instantiates for NLearnDatabase; each DAO field below starts null
 * and is filled at most once by its accessor, and the fields are volatile so a reader that skips
 * the lock still sees a fully built DAO.
 */
public final class NLearnDatabase_Impl extends NLearnDatabase {
  /**
   * Holds the ExamBaseDao returned by examItemDao, an ExamDao instance once set.
   */
  private volatile ExamBaseDao questionPaperDao;

  /**
   * Holds the ExamModelDao returned by examModelDao, an ExamResultDao instance once set.
   */
  private volatile ExamModelDao sectionDao;

  /**
   * Holds the TestTypeProcessor returned by examCategoryDao, an ExamCategoryDao instance once set.
   */
  private volatile TestTypeProcessor attemptedTestDao;

  /**
   * Holds the TestSummaryDao returned by attemptedTestDao, an AttemptedTestDaoImpl instance once
   * set.
   */
  private volatile TestSummaryDao optionsDao;

  /**
   * Holds the AnswerDao returned by answerDao, an AnswerDao_Impl instance once set.
   */
  private volatile AnswerDao answersDao;

  /**
   * Holds the TestRepository returned by viewExamResultDao, a ViewExamResultDaoImpl instance once
   * set.
   */
  private volatile TestRepository examDao;

  /**
   * Holds the ErrorListDao returned by errorDao, an ErrorListDaoImpl instance once set.
   */
  private volatile ErrorListDao examDetailsDao;

  /**
   * Holds the SyncUserAnswerDao returned by userAnswerDao, a SyncAnswerDaoImpl instance once set.
   */
  private volatile SyncUserAnswerDao examResultDao;

  /**
   * Holds the ExamDao2 returned by examDeliveryDao, an ExamDaoImpl instance once set.
   */
  private volatile ExamDao2 questionDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection; the delegate below
   * holds the schema logic and the factory from the configuration does the actual opening.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version RoomOpenHelper compares with the version stored in the file
    // to decide between creating, migrating or opening as is. The two strings after the delegate
    // are checked against the hash kept in room_master_table; a database that has no stored hash
    // is checked column by column through onValidateSchema instead.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a database file that has no tables yet, or right after dropAllTables during
      // a destructive migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op on an existing table, so it never changes the
        // columns of an older table; every column here is NOT NULL and test_id alone is the key,
        // so a second row with the same test_id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionPaperData` (`test_id` TEXT NOT NULL, `test_name` TEXT NOT NULL, `full_paper_time_sec` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `delivery_id` TEXT NOT NULL, PRIMARY KEY(`test_id`))");
        // Only section_id is NOT NULL; test_id may be null, and no foreign key ties it to
        // QuestionPaperData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`section_id` TEXT NOT NULL, `test_id` TEXT, `section_name` TEXT, PRIMARY KEY(`section_id`))");
        // The key spans three columns in this order, so one question_id may appear in many rows;
        // for example ("q1","r1",1) and ("q1","r1",2) are two separate rows because
        // question_displayed_id differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`question_displayed_id` INTEGER NOT NULL, `section_id` TEXT, `question_id` TEXT NOT NULL, `title` TEXT, `type` TEXT, `pattern_mask` TEXT, `response_identifier` TEXT NOT NULL, `should_sink_to_server` INTEGER NOT NULL, `spent_time` INTEGER NOT NULL, `question_status` TEXT, PRIMARY KEY(`question_id`, `response_identifier`, `question_displayed_id`))");
        // With AUTOINCREMENT, SQLite records the largest id in sqlite_sequence, so after
        // clearAllTables deletes all rows, new ids continue above the old maximum rather than
        // restarting at 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionsSelectType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option_id` TEXT, `question_id` TEXT, `is_answer` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL)");
        // Keyed by question_id alone, so this table holds at most one answer row per question,
        // whatever the test.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswersList` (`question_id` TEXT NOT NULL, `type` TEXT, `answer_value` TEXT, `question_status` TEXT, PRIMARY KEY(`question_id`))");
        // Same layout as OptionsGridTypeRows below; note the camelCase isSelected column against
        // is_selected in OptionsSelectType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionsGridTypeColumns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `option_id` TEXT, `question_id` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionsGridTypeRows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `option_id` TEXT, `question_id` TEXT, `isSelected` INTEGER NOT NULL)");
        // The key is (test_id, question_id, response_id); spent_time here has no NOT NULL, unlike
        // Question.spent_time, so the matching column description in onValidateSchema must stay
        // nullable too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answers` (`question_no` INTEGER NOT NULL, `section_id` TEXT, `question_id` TEXT NOT NULL, `answer` TEXT, `question_type` TEXT, `status` TEXT, `response_id` TEXT NOT NULL, `spent_time` INTEGER, `section_name` TEXT, `test_id` TEXT NOT NULL, `admission_number` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, PRIMARY KEY(`test_id`, `question_id`, `response_id`))");
        // One row per test_id; a second insert for the same test conflicts unless the DAO replaces
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncAnswers` (`test_id` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `time_taken` INTEGER NOT NULL, `platform` TEXT, `examCategory` TEXT, PRIMARY KEY(`test_id`))");
        // Columns are declared with delivery_id first, but the key order is test_id, delivery_id,
        // question_number, and that clause order is what onValidateSchema checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorListData` (`delivery_id` TEXT NOT NULL, `test_id` TEXT NOT NULL, `item_id` TEXT, `question_number` INTEGER NOT NULL, `answer_status` TEXT, `selected_option` TEXT, `correct_option` TEXT, `subject_name` TEXT, `chapter_name` TEXT, `topic_name` TEXT, `student_score` TEXT, `max_marks` TEXT, `attempted_student` INTEGER, `perc_student_correct` REAL, `student_time` INTEGER NOT NULL, `avg_time` INTEGER NOT NULL, `recommended_time` INTEGER NOT NULL, `complexity` INTEGER, `response_id` TEXT, `question_type` TEXT, `student_response` TEXT, `answer_key` TEXT, PRIMARY KEY(`test_id`, `delivery_id`, `question_number`))");
        // percentage_score is stored as INTEGER here, while examHistoryTable uses REAL and
        // attemptedExamTable uses TEXT for columns of the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttemptedTests` (`test_id` TEXT NOT NULL, `delivery_id` TEXT, `subject_id` TEXT, `subject_name` TEXT, `no_of_chapters` INTEGER NOT NULL, `exam_date` TEXT, `percentage_score` INTEGER NOT NULL, `spent_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `attempted_questions` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `skipped` INTEGER NOT NULL, `exam_status` TEXT, PRIMARY KEY(`test_id`))");
        // The five-column key means the same test and delivery may appear once per group and exam
        // model combination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paperListTable` (`delivery_id` TEXT NOT NULL, `test_id` TEXT NOT NULL, `exam_name` TEXT, `instructions` TEXT, `uri` TEXT, `duration` INTEGER, `total_questions` INTEGER NOT NULL, `total_marks` INTEGER NOT NULL, `next_test_uri` TEXT, `exam_state` TEXT, `role` INTEGER NOT NULL, `examOrder` INTEGER NOT NULL, `group_test_id` TEXT NOT NULL, `group_delivery_id` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `test_type` TEXT NOT NULL, `exam_model_id` TEXT NOT NULL, `is_active_exam` INTEGER NOT NULL, `paper_no` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `delivery_id`, `group_test_id`, `group_delivery_id`, `exam_model_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examsTable` (`test_id` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `exam_model_id` TEXT NOT NULL, `exam_name` TEXT, `groupBy` TEXT, `start_time` TEXT, `end_time` TEXT, `visible_status` INTEGER NOT NULL, `is_active_exam` INTEGER NOT NULL, `exam_type` TEXT NOT NULL, `exam_state` TEXT, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `delivery_id`, `exam_model_id`))");
        // data is the only non-key column and it is NOT NULL, so a row cannot be stored without
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `view_exam_results` (`test_id` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `test_type` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`test_id`, `delivery_id`, `test_type`))");
        // testType is the key, so the table keeps one summary row per test type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examCategoryTable` (`testType` TEXT NOT NULL, `totalTests` INTEGER NOT NULL, `completedTests` INTEGER NOT NULL, `percentageCompleted` REAL NOT NULL, PRIMARY KEY(`testType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examDetails` (`test_id` TEXT NOT NULL, `delivery_id` TEXT NOT NULL, `exam_name` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `duration` INTEGER, `total_marks` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `delivery_id`))");
        // This and the next table use camelCase column names (testId, deliveryId), unlike the
        // snake_case names elsewhere, and queries must use them as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `examHistoryTable` (`deliveryId` TEXT NOT NULL, `testId` TEXT NOT NULL, `examDate` TEXT, `category` TEXT, `examName` TEXT NOT NULL, `examModel` TEXT, `airRank` INTEGER NOT NULL, `airPercentile` REAL NOT NULL, `percentageScore` REAL NOT NULL, `score` INTEGER NOT NULL, `maxMarks` INTEGER NOT NULL, `sectionRank` INTEGER NOT NULL, `sectionPercentile` REAL NOT NULL, `totalTime` INTEGER NOT NULL, `rankChange` INTEGER NOT NULL, `type` TEXT, `totalAttemptedStudents` TEXT, PRIMARY KEY(`testId`, `deliveryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attemptedExamTable` (`paperPlatform` TEXT, `timeTaken` TEXT, `testId` TEXT NOT NULL, `deliveryId` TEXT NOT NULL, `examName` TEXT, `examDate` TEXT, `studentScore` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `attemptedQuestions` INTEGER NOT NULL, `totalQuestions` INTEGER NOT NULL, `percentageScore` TEXT, `examModelID` TEXT NOT NULL, `testType` TEXT, `type` TEXT, PRIMARY KEY(`testId`, `deliveryId`, `examModelID`))");
        // room_master_table is Room's own bookkeeping table; it is not listed in dropAllTables,
        // clearAllTables or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single row, overwriting any older hash, and
        // the string written must be the same as the first hash passed to RoomOpenHelper, or the
        // next open reports a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd96d1163c880a6e951cfdacce752ab80')");
      }

      // Used when a migration falls back to destruction: every app table is dropped, and then the
      // open helper recreates them through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter because none of these tables declares a foreign key, as the
        // empty foreign-key sets in onValidateSchema show.
        _db.execSQL("DROP TABLE IF EXISTS `QuestionPaperData`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionsSelectType`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswersList`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionsGridTypeColumns`");
        _db.execSQL("DROP TABLE IF EXISTS `OptionsGridTypeRows`");
        _db.execSQL("DROP TABLE IF EXISTS `Answers`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncAnswers`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorListData`");
        _db.execSQL("DROP TABLE IF EXISTS `AttemptedTests`");
        _db.execSQL("DROP TABLE IF EXISTS `paperListTable`");
        _db.execSQL("DROP TABLE IF EXISTS `examsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `view_exam_results`");
        _db.execSQL("DROP TABLE IF EXISTS `examCategoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `examDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `examHistoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `attemptedExamTable`");
        // The callback list may be null when none was registered, so every callback loop in this
        // delegate is guarded in the same way.
        if (mCallbacks != null) {
          // Size is read once, so each callback registered before the loop starts gets the notice
          // after all tables are dropped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database and only forwards the event to registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, so the tracker setup and the callbacks that follow work on
        // the connection that was just opened.
        mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker on this
        // connection; it runs before user callbacks are told the database is open.
        NLearnDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations; none of the tables created here is an FTS table, so on a database
      // built by createAllTables it finds no sync triggers to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected layout of each of the eighteen tables with the layout read from the
      // file, and returns at the first mismatch, so tables after a failing one are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it) and default value (null here); the map capacity 5 equals this
        // table's column count.
        final HashMap<String, TableInfo.Column> _columnsQuestionPaperData = new HashMap<String, TableInfo.Column>(5);
        // Position 1 with NOT NULL true matches PRIMARY KEY(test_id) in createAllTables; a change
        // to either side without the other makes validation fail.
        _columnsQuestionPaperData.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsQuestionPaperData.put("test_name", new TableInfo.Column("test_name", "TEXT", true, 0, null, 1));
        _columnsQuestionPaperData.put("full_paper_time_sec", new TableInfo.Column("full_paper_time_sec", "INTEGER", true, 0, null, 1));
        _columnsQuestionPaperData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsQuestionPaperData.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 0, null, 1));
        // The empty foreign-key and index sets mean the expected table has neither; an index added
        // to the file by hand would make the two descriptions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionPaperData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionPaperData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionPaperData = new TableInfo("QuestionPaperData", _columnsQuestionPaperData, _foreignKeysQuestionPaperData, _indicesQuestionPaperData);
        // Reads the columns, foreign keys and indices that SQLite reports for the table in the
        // open file.
        final TableInfo _existingQuestionPaperData = TableInfo.read(_db, "QuestionPaperData");
        // A missing or differently shaped table makes the two descriptions differ and ends
        // validation here.
        if (! _infoQuestionPaperData.equals(_existingQuestionPaperData)) {
          // The message names the table and the model class, then prints the expected and found
          // layouts so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "QuestionPaperData(com.solralor.datamanager.models.questionpaper.QuestionPaperData).\n"
                  + " Expected:\n" + _infoQuestionPaperData + "\n"
                  + " Found:\n" + _existingQuestionPaperData);
        }
        // Section: section_id is the single key column; test_id and section_name are nullable,
        // matching createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(3);
        _columnsSection.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 1, null, 1));
        _columnsSection.put("test_id", new TableInfo.Column("test_id", "TEXT", false, 0, null, 1));
        _columnsSection.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "Section(com.solralor.datamanager.models.sections.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // Question: key positions follow the PRIMARY KEY clause, not declaration order, so
        // question_id is 1, response_identifier 2 and question_displayed_id 3 although
        // question_displayed_id is declared first.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(10);
        // Declared first but third in the key; moving it within the PRIMARY KEY clause would
        // change this position and fail validation.
        _columnsQuestion.put("question_displayed_id", new TableInfo.Column("question_displayed_id", "INTEGER", true, 3, null, 1));
        _columnsQuestion.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1, null, 1));
        _columnsQuestion.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("pattern_mask", new TableInfo.Column("pattern_mask", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("response_identifier", new TableInfo.Column("response_identifier", "TEXT", true, 2, null, 1));
        _columnsQuestion.put("should_sink_to_server", new TableInfo.Column("should_sink_to_server", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("spent_time", new TableInfo.Column("spent_time", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("question_status", new TableInfo.Column("question_status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.solralor.datamanager.models.questionpaper.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // OptionsSelectType: the autoincrement id is position 1 of the key and is NOT NULL because
        // SQLite key columns declared here carry NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOptionsSelectType = new HashMap<String, TableInfo.Column>(5);
        _columnsOptionsSelectType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOptionsSelectType.put("option_id", new TableInfo.Column("option_id", "TEXT", false, 0, null, 1));
        _columnsOptionsSelectType.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
        // is_answer and is_selected are INTEGER NOT NULL, so the mapped fields cannot be stored as
        // null.
        _columnsOptionsSelectType.put("is_answer", new TableInfo.Column("is_answer", "INTEGER", true, 0, null, 1));
        _columnsOptionsSelectType.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsSelectType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionsSelectType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionsSelectType = new TableInfo("OptionsSelectType", _columnsOptionsSelectType, _foreignKeysOptionsSelectType, _indicesOptionsSelectType);
        final TableInfo _existingOptionsSelectType = TableInfo.read(_db, "OptionsSelectType");
        if (! _infoOptionsSelectType.equals(_existingOptionsSelectType)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionsSelectType(com.solralor.datamanager.models.option_type.OptionsSelectType).\n"
                  + " Expected:\n" + _infoOptionsSelectType + "\n"
                  + " Found:\n" + _existingOptionsSelectType);
        }
        // AnswersList: four columns with question_id alone as the key; the error message maps this
        // table to the Answers class.
        final HashMap<String, TableInfo.Column> _columnsAnswersList = new HashMap<String, TableInfo.Column>(4);
        _columnsAnswersList.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1, null, 1));
        _columnsAnswersList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAnswersList.put("answer_value", new TableInfo.Column("answer_value", "TEXT", false, 0, null, 1));
        _columnsAnswersList.put("question_status", new TableInfo.Column("question_status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswersList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswersList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswersList = new TableInfo("AnswersList", _columnsAnswersList, _foreignKeysAnswersList, _indicesAnswersList);
        final TableInfo _existingAnswersList = TableInfo.read(_db, "AnswersList");
        if (! _infoAnswersList.equals(_existingAnswersList)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswersList(com.solralor.datamanager.models.answers.Answers).\n"
                  + " Expected:\n" + _infoAnswersList + "\n"
                  + " Found:\n" + _existingAnswersList);
        }
        // OptionsGridTypeColumns and OptionsGridTypeRows below expect identical column sets, each
        // checked against its own table name.
        final HashMap<String, TableInfo.Column> _columnsOptionsGridTypeColumns = new HashMap<String, TableInfo.Column>(5);
        _columnsOptionsGridTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOptionsGridTypeColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeColumns.put("option_id", new TableInfo.Column("option_id", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeColumns.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeColumns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsGridTypeColumns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionsGridTypeColumns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionsGridTypeColumns = new TableInfo("OptionsGridTypeColumns", _columnsOptionsGridTypeColumns, _foreignKeysOptionsGridTypeColumns, _indicesOptionsGridTypeColumns);
        final TableInfo _existingOptionsGridTypeColumns = TableInfo.read(_db, "OptionsGridTypeColumns");
        if (! _infoOptionsGridTypeColumns.equals(_existingOptionsGridTypeColumns)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionsGridTypeColumns(com.solralor.datamanager.models.option_type.OptionsGridTypeColumns).\n"
                  + " Expected:\n" + _infoOptionsGridTypeColumns + "\n"
                  + " Found:\n" + _existingOptionsGridTypeColumns);
        }
        // OptionsGridTypeRows: same five columns as the columns table, with the autoincrement id
        // as key position 1.
        final HashMap<String, TableInfo.Column> _columnsOptionsGridTypeRows = new HashMap<String, TableInfo.Column>(5);
        _columnsOptionsGridTypeRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOptionsGridTypeRows.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeRows.put("option_id", new TableInfo.Column("option_id", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeRows.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
        _columnsOptionsGridTypeRows.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsGridTypeRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionsGridTypeRows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionsGridTypeRows = new TableInfo("OptionsGridTypeRows", _columnsOptionsGridTypeRows, _foreignKeysOptionsGridTypeRows, _indicesOptionsGridTypeRows);
        final TableInfo _existingOptionsGridTypeRows = TableInfo.read(_db, "OptionsGridTypeRows");
        if (! _infoOptionsGridTypeRows.equals(_existingOptionsGridTypeRows)) {
          return new RoomOpenHelper.ValidationResult(false, "OptionsGridTypeRows(com.solralor.datamanager.models.option_type.OptionsGridTypeRows).\n"
                  + " Expected:\n" + _infoOptionsGridTypeRows + "\n"
                  + " Found:\n" + _existingOptionsGridTypeRows);
        }
        // Answers: capacity 12 equals its column count; test_id is key position 1, question_id 2
        // and response_id 3.
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(12);
        _columnsAnswers.put("question_no", new TableInfo.Column("question_no", "INTEGER", true, 0, null, 1));
        _columnsAnswers.put("section_id", new TableInfo.Column("section_id", "TEXT", false, 0, null, 1));
        _columnsAnswers.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 2, null, 1));
        _columnsAnswers.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsAnswers.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, 1));
        _columnsAnswers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsAnswers.put("response_id", new TableInfo.Column("response_id", "TEXT", true, 3, null, 1));
        // Expected nullable, matching the missing NOT NULL on spent_time in this table's CREATE
        // statement.
        _columnsAnswers.put("spent_time", new TableInfo.Column("spent_time", "INTEGER", false, 0, null, 1));
        _columnsAnswers.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, 1));
        _columnsAnswers.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        // admission_number and delivery_id are NOT NULL but not part of the key, hence position 0.
        _columnsAnswers.put("admission_number", new TableInfo.Column("admission_number", "TEXT", true, 0, null, 1));
        _columnsAnswers.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswers = new TableInfo("Answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(_db, "Answers");
        if (! _infoAnswers.equals(_existingAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "Answers(com.solralor.datamanager.models.answers.Answer).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        // SyncAnswers: test_id is the only key column; platform and examCategory may be null.
        final HashMap<String, TableInfo.Column> _columnsSyncAnswers = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncAnswers.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsSyncAnswers.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 0, null, 1));
        _columnsSyncAnswers.put("time_taken", new TableInfo.Column("time_taken", "INTEGER", true, 0, null, 1));
        _columnsSyncAnswers.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsSyncAnswers.put("examCategory", new TableInfo.Column("examCategory", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncAnswers = new TableInfo("SyncAnswers", _columnsSyncAnswers, _foreignKeysSyncAnswers, _indicesSyncAnswers);
        final TableInfo _existingSyncAnswers = TableInfo.read(_db, "SyncAnswers");
        if (! _infoSyncAnswers.equals(_existingSyncAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncAnswers(com.solralor.datamanager.models.syncanswers.SyncUserAnswerModel).\n"
                  + " Expected:\n" + _infoSyncAnswers + "\n"
                  + " Found:\n" + _existingSyncAnswers);
        }
        // ErrorListData: twenty-two columns; test_id is key position 1, delivery_id 2 and
        // question_number 3, even though delivery_id is declared first.
        final HashMap<String, TableInfo.Column> _columnsErrorListData = new HashMap<String, TableInfo.Column>(22);
        _columnsErrorListData.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 2, null, 1));
        _columnsErrorListData.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsErrorListData.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("question_number", new TableInfo.Column("question_number", "INTEGER", true, 3, null, 1));
        _columnsErrorListData.put("answer_status", new TableInfo.Column("answer_status", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("selected_option", new TableInfo.Column("selected_option", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("correct_option", new TableInfo.Column("correct_option", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("topic_name", new TableInfo.Column("topic_name", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("student_score", new TableInfo.Column("student_score", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("max_marks", new TableInfo.Column("max_marks", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("attempted_student", new TableInfo.Column("attempted_student", "INTEGER", false, 0, null, 1));
        // The only REAL column in this table; attempted_student, complexity and this one are
        // nullable, while the three time columns below are NOT NULL.
        _columnsErrorListData.put("perc_student_correct", new TableInfo.Column("perc_student_correct", "REAL", false, 0, null, 1));
        _columnsErrorListData.put("student_time", new TableInfo.Column("student_time", "INTEGER", true, 0, null, 1));
        _columnsErrorListData.put("avg_time", new TableInfo.Column("avg_time", "INTEGER", true, 0, null, 1));
        _columnsErrorListData.put("recommended_time", new TableInfo.Column("recommended_time", "INTEGER", true, 0, null, 1));
        _columnsErrorListData.put("complexity", new TableInfo.Column("complexity", "INTEGER", false, 0, null, 1));
        _columnsErrorListData.put("response_id", new TableInfo.Column("response_id", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("student_response", new TableInfo.Column("student_response", "TEXT", false, 0, null, 1));
        _columnsErrorListData.put("answer_key", new TableInfo.Column("answer_key", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorListData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorListData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorListData = new TableInfo("ErrorListData", _columnsErrorListData, _foreignKeysErrorListData, _indicesErrorListData);
        final TableInfo _existingErrorListData = TableInfo.read(_db, "ErrorListData");
        if (! _infoErrorListData.equals(_existingErrorListData)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorListData(com.solralor.datamanager.models.errorlist.ErrorListResponse).\n"
                  + " Expected:\n" + _infoErrorListData + "\n"
                  + " Found:\n" + _existingErrorListData);
        }
        // AttemptedTests: fifteen columns keyed by test_id alone; delivery_id is nullable here,
        // unlike in most other tables.
        final HashMap<String, TableInfo.Column> _columnsAttemptedTests = new HashMap<String, TableInfo.Column>(15);
        _columnsAttemptedTests.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsAttemptedTests.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", false, 0, null, 1));
        _columnsAttemptedTests.put("subject_id", new TableInfo.Column("subject_id", "TEXT", false, 0, null, 1));
        _columnsAttemptedTests.put("subject_name", new TableInfo.Column("subject_name", "TEXT", false, 0, null, 1));
        _columnsAttemptedTests.put("no_of_chapters", new TableInfo.Column("no_of_chapters", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("exam_date", new TableInfo.Column("exam_date", "TEXT", false, 0, null, 1));
        _columnsAttemptedTests.put("percentage_score", new TableInfo.Column("percentage_score", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("spent_time", new TableInfo.Column("spent_time", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("attempted_questions", new TableInfo.Column("attempted_questions", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("wrong", new TableInfo.Column("wrong", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("skipped", new TableInfo.Column("skipped", "INTEGER", true, 0, null, 1));
        _columnsAttemptedTests.put("exam_status", new TableInfo.Column("exam_status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttemptedTests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttemptedTests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttemptedTests = new TableInfo("AttemptedTests", _columnsAttemptedTests, _foreignKeysAttemptedTests, _indicesAttemptedTests);
        final TableInfo _existingAttemptedTests = TableInfo.read(_db, "AttemptedTests");
        if (! _infoAttemptedTests.equals(_existingAttemptedTests)) {
          return new RoomOpenHelper.ValidationResult(false, "AttemptedTests(com.solralor.datamanager.models.attemptedtest.AttemptedTest).\n"
                  + " Expected:\n" + _infoAttemptedTests + "\n"
                  + " Found:\n" + _existingAttemptedTests);
        }
        // paperListTable: five key columns, with positions test_id 1, delivery_id 2, group_test_id
        // 3, group_delivery_id 4 and exam_model_id 5.
        final HashMap<String, TableInfo.Column> _columnsPaperListTable = new HashMap<String, TableInfo.Column>(19);
        _columnsPaperListTable.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 2, null, 1));
        _columnsPaperListTable.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsPaperListTable.put("exam_name", new TableInfo.Column("exam_name", "TEXT", false, 0, null, 1));
        _columnsPaperListTable.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, 1));
        _columnsPaperListTable.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsPaperListTable.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsPaperListTable.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", true, 0, null, 1));
        _columnsPaperListTable.put("total_marks", new TableInfo.Column("total_marks", "INTEGER", true, 0, null, 1));
        _columnsPaperListTable.put("next_test_uri", new TableInfo.Column("next_test_uri", "TEXT", false, 0, null, 1));
        _columnsPaperListTable.put("exam_state", new TableInfo.Column("exam_state", "TEXT", false, 0, null, 1));
        _columnsPaperListTable.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 1));
        _columnsPaperListTable.put("examOrder", new TableInfo.Column("examOrder", "INTEGER", true, 0, null, 1));
        _columnsPaperListTable.put("group_test_id", new TableInfo.Column("group_test_id", "TEXT", true, 3, null, 1));
        _columnsPaperListTable.put("group_delivery_id", new TableInfo.Column("group_delivery_id", "TEXT", true, 4, null, 1));
        _columnsPaperListTable.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1));
        // test_type is NOT NULL but outside the key, so two rows differing only in test_type still
        // collide.
        _columnsPaperListTable.put("test_type", new TableInfo.Column("test_type", "TEXT", true, 0, null, 1));
        _columnsPaperListTable.put("exam_model_id", new TableInfo.Column("exam_model_id", "TEXT", true, 5, null, 1));
        _columnsPaperListTable.put("is_active_exam", new TableInfo.Column("is_active_exam", "INTEGER", true, 0, null, 1));
        _columnsPaperListTable.put("paper_no", new TableInfo.Column("paper_no", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaperListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaperListTable = new TableInfo("paperListTable", _columnsPaperListTable, _foreignKeysPaperListTable, _indicesPaperListTable);
        final TableInfo _existingPaperListTable = TableInfo.read(_db, "paperListTable");
        if (! _infoPaperListTable.equals(_existingPaperListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "paperListTable(com.solralor.datamanager.models.testfrags.mockandprevious.PaperListResponse).\n"
                  + " Expected:\n" + _infoPaperListTable + "\n"
                  + " Found:\n" + _existingPaperListTable);
        }
        // examsTable: key (test_id, delivery_id, exam_model_id); exam_type is NOT NULL while
        // exam_state and the time columns may be null.
        final HashMap<String, TableInfo.Column> _columnsExamsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsExamsTable.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsExamsTable.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 2, null, 1));
        _columnsExamsTable.put("exam_model_id", new TableInfo.Column("exam_model_id", "TEXT", true, 3, null, 1));
        _columnsExamsTable.put("exam_name", new TableInfo.Column("exam_name", "TEXT", false, 0, null, 1));
        _columnsExamsTable.put("groupBy", new TableInfo.Column("groupBy", "TEXT", false, 0, null, 1));
        _columnsExamsTable.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
        _columnsExamsTable.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
        _columnsExamsTable.put("visible_status", new TableInfo.Column("visible_status", "INTEGER", true, 0, null, 1));
        _columnsExamsTable.put("is_active_exam", new TableInfo.Column("is_active_exam", "INTEGER", true, 0, null, 1));
        _columnsExamsTable.put("exam_type", new TableInfo.Column("exam_type", "TEXT", true, 0, null, 1));
        _columnsExamsTable.put("exam_state", new TableInfo.Column("exam_state", "TEXT", false, 0, null, 1));
        _columnsExamsTable.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamsTable = new TableInfo("examsTable", _columnsExamsTable, _foreignKeysExamsTable, _indicesExamsTable);
        final TableInfo _existingExamsTable = TableInfo.read(_db, "examsTable");
        if (! _infoExamsTable.equals(_existingExamsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "examsTable(com.solralor.datamanager.models.testfrags.mockandprevious.ExamItemResponse).\n"
                  + " Expected:\n" + _infoExamsTable + "\n"
                  + " Found:\n" + _existingExamsTable);
        }
        // view_exam_results: key (test_id, delivery_id, test_type) with the single data column
        // also NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsViewExamResults = new HashMap<String, TableInfo.Column>(4);
        _columnsViewExamResults.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsViewExamResults.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 2, null, 1));
        _columnsViewExamResults.put("test_type", new TableInfo.Column("test_type", "TEXT", true, 3, null, 1));
        _columnsViewExamResults.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewExamResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewExamResults = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewExamResults = new TableInfo("view_exam_results", _columnsViewExamResults, _foreignKeysViewExamResults, _indicesViewExamResults);
        final TableInfo _existingViewExamResults = TableInfo.read(_db, "view_exam_results");
        if (! _infoViewExamResults.equals(_existingViewExamResults)) {
          return new RoomOpenHelper.ValidationResult(false, "view_exam_results(com.solralor.datamanager.models.testfrags.testengine.viewexamresult.ViewExamResult).\n"
                  + " Expected:\n" + _infoViewExamResults + "\n"
                  + " Found:\n" + _existingViewExamResults);
        }
        // examCategoryTable: testType is the key; percentageCompleted is expected as REAL NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsExamCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsExamCategoryTable.put("testType", new TableInfo.Column("testType", "TEXT", true, 1, null, 1));
        _columnsExamCategoryTable.put("totalTests", new TableInfo.Column("totalTests", "INTEGER", true, 0, null, 1));
        _columnsExamCategoryTable.put("completedTests", new TableInfo.Column("completedTests", "INTEGER", true, 0, null, 1));
        _columnsExamCategoryTable.put("percentageCompleted", new TableInfo.Column("percentageCompleted", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamCategoryTable = new TableInfo("examCategoryTable", _columnsExamCategoryTable, _foreignKeysExamCategoryTable, _indicesExamCategoryTable);
        final TableInfo _existingExamCategoryTable = TableInfo.read(_db, "examCategoryTable");
        if (! _infoExamCategoryTable.equals(_existingExamCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "examCategoryTable(com.solralor.datamanager.models.testfrags.examcategory.TestTypeData).\n"
                  + " Expected:\n" + _infoExamCategoryTable + "\n"
                  + " Found:\n" + _existingExamCategoryTable);
        }
        // examDetails: key (test_id, delivery_id); exam_name is NOT NULL while duration may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsExamDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsExamDetails.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 1, null, 1));
        _columnsExamDetails.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 2, null, 1));
        _columnsExamDetails.put("exam_name", new TableInfo.Column("exam_name", "TEXT", true, 0, null, 1));
        _columnsExamDetails.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
        _columnsExamDetails.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
        _columnsExamDetails.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsExamDetails.put("total_marks", new TableInfo.Column("total_marks", "INTEGER", true, 0, null, 1));
        _columnsExamDetails.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamDetails = new TableInfo("examDetails", _columnsExamDetails, _foreignKeysExamDetails, _indicesExamDetails);
        final TableInfo _existingExamDetails = TableInfo.read(_db, "examDetails");
        if (! _infoExamDetails.equals(_existingExamDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "examDetails(com.solralor.datamanager.models.testfrags.mockandprevious.ExamDetails).\n"
                  + " Expected:\n" + _infoExamDetails + "\n"
                  + " Found:\n" + _existingExamDetails);
        }
        // examHistoryTable: testId is key position 1 and deliveryId 2, the reverse of declaration
        // order.
        final HashMap<String, TableInfo.Column> _columnsExamHistoryTable = new HashMap<String, TableInfo.Column>(17);
        _columnsExamHistoryTable.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 2, null, 1));
        _columnsExamHistoryTable.put("testId", new TableInfo.Column("testId", "TEXT", true, 1, null, 1));
        _columnsExamHistoryTable.put("examDate", new TableInfo.Column("examDate", "TEXT", false, 0, null, 1));
        _columnsExamHistoryTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsExamHistoryTable.put("examName", new TableInfo.Column("examName", "TEXT", true, 0, null, 1));
        _columnsExamHistoryTable.put("examModel", new TableInfo.Column("examModel", "TEXT", false, 0, null, 1));
        _columnsExamHistoryTable.put("airRank", new TableInfo.Column("airRank", "INTEGER", true, 0, null, 1));
        // airPercentile, percentageScore and sectionPercentile are REAL; changing one to INTEGER
        // in the model would no longer match this description.
        _columnsExamHistoryTable.put("airPercentile", new TableInfo.Column("airPercentile", "REAL", true, 0, null, 1));
        _columnsExamHistoryTable.put("percentageScore", new TableInfo.Column("percentageScore", "REAL", true, 0, null, 1));
        _columnsExamHistoryTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsExamHistoryTable.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", true, 0, null, 1));
        _columnsExamHistoryTable.put("sectionRank", new TableInfo.Column("sectionRank", "INTEGER", true, 0, null, 1));
        _columnsExamHistoryTable.put("sectionPercentile", new TableInfo.Column("sectionPercentile", "REAL", true, 0, null, 1));
        _columnsExamHistoryTable.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        _columnsExamHistoryTable.put("rankChange", new TableInfo.Column("rankChange", "INTEGER", true, 0, null, 1));
        _columnsExamHistoryTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsExamHistoryTable.put("totalAttemptedStudents", new TableInfo.Column("totalAttemptedStudents", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamHistoryTable = new TableInfo("examHistoryTable", _columnsExamHistoryTable, _foreignKeysExamHistoryTable, _indicesExamHistoryTable);
        final TableInfo _existingExamHistoryTable = TableInfo.read(_db, "examHistoryTable");
        if (! _infoExamHistoryTable.equals(_existingExamHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "examHistoryTable(com.solralor.datamanager.models.performance.ExamHistoryData).\n"
                  + " Expected:\n" + _infoExamHistoryTable + "\n"
                  + " Found:\n" + _existingExamHistoryTable);
        }
        // attemptedExamTable: key (testId, deliveryId, examModelID); percentageScore and timeTaken
        // are stored as TEXT here.
        final HashMap<String, TableInfo.Column> _columnsAttemptedExamTable = new HashMap<String, TableInfo.Column>(14);
        _columnsAttemptedExamTable.put("paperPlatform", new TableInfo.Column("paperPlatform", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("timeTaken", new TableInfo.Column("timeTaken", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("testId", new TableInfo.Column("testId", "TEXT", true, 1, null, 1));
        _columnsAttemptedExamTable.put("deliveryId", new TableInfo.Column("deliveryId", "TEXT", true, 2, null, 1));
        _columnsAttemptedExamTable.put("examName", new TableInfo.Column("examName", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("examDate", new TableInfo.Column("examDate", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("studentScore", new TableInfo.Column("studentScore", "INTEGER", true, 0, null, 1));
        _columnsAttemptedExamTable.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsAttemptedExamTable.put("attemptedQuestions", new TableInfo.Column("attemptedQuestions", "INTEGER", true, 0, null, 1));
        _columnsAttemptedExamTable.put("totalQuestions", new TableInfo.Column("totalQuestions", "INTEGER", true, 0, null, 1));
        _columnsAttemptedExamTable.put("percentageScore", new TableInfo.Column("percentageScore", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("examModelID", new TableInfo.Column("examModelID", "TEXT", true, 3, null, 1));
        _columnsAttemptedExamTable.put("testType", new TableInfo.Column("testType", "TEXT", false, 0, null, 1));
        _columnsAttemptedExamTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttemptedExamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttemptedExamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttemptedExamTable = new TableInfo("attemptedExamTable", _columnsAttemptedExamTable, _foreignKeysAttemptedExamTable, _indicesAttemptedExamTable);
        final TableInfo _existingAttemptedExamTable = TableInfo.read(_db, "attemptedExamTable");
        if (! _infoAttemptedExamTable.equals(_existingAttemptedExamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attemptedExamTable(com.solralor.datamanager.models.testfrags.mockandprevious.AttemptedOverAllResponse).\n"
                  + " Expected:\n" + _infoAttemptedExamTable + "\n"
                  + " Found:\n" + _existingAttemptedExamTable);
        }
        // Reached only when all eighteen tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d96d1163c880a6e951cfdacce752ab80", "d022f839d6b5b19e076dc6c75adb8ee2");
    // A null name, as used for an in-memory database, makes the helper keep the data in memory
    // rather than in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the kind of helper that is built is decided by
    // whoever builds the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the eighteen app tables for change tracking; the shadow-table and view maps are
   * empty because no FTS tables or views are declared.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left off this list still works for reads and writes, but observers of that table are
    // never told it changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionPaperData","Section","Question","OptionsSelectType","AnswersList","OptionsGridTypeColumns","OptionsGridTypeRows","Answers","SyncAnswers","ErrorListData","AttemptedTests","paperListTable","examsTable","view_exam_results","examCategoryTable","examDetails","examHistoryTable","attemptedExamTable");
  }

  /**
   * Removes every row from all eighteen tables in one transaction, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the open-helper callbacks
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // so the tables are either all emptied or all left as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionPaperData`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `OptionsSelectType`");
      _db.execSQL("DELETE FROM `AnswersList`");
      _db.execSQL("DELETE FROM `OptionsGridTypeColumns`");
      _db.execSQL("DELETE FROM `OptionsGridTypeRows`");
      _db.execSQL("DELETE FROM `Answers`");
      _db.execSQL("DELETE FROM `SyncAnswers`");
      _db.execSQL("DELETE FROM `ErrorListData`");
      _db.execSQL("DELETE FROM `AttemptedTests`");
      _db.execSQL("DELETE FROM `paperListTable`");
      _db.execSQL("DELETE FROM `examsTable`");
      _db.execSQL("DELETE FROM `view_exam_results`");
      _db.execSQL("DELETE FROM `examCategoryTable`");
      _db.execSQL("DELETE FROM `examDetails`");
      _db.execSQL("DELETE FROM `examHistoryTable`");
      _db.execSQL("DELETE FROM `attemptedExamTable`");
      // Marks the deletes to be kept; it must be the last step inside the try block.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it on both success and failure before the
      // clean-up below runs.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file so the space freed by
      // the deletes can be reclaimed; the cursor is closed at once because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single ExamBaseDao, creating it on the first call; later calls skip the lock
   * because the volatile field is already set.
   */
  @Override
  public ExamBaseDao examItemDao() {
    // Fast path with no locking once the DAO exists.
    if (questionPaperDao != null) {
      return questionPaperDao;
    } else {
      // Locks on the database instance, the same monitor used by the other eight accessors, so two
      // threads racing on the first call build only one DAO.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO after the
        // first check.
        if(questionPaperDao == null) {
          questionPaperDao = new ExamDao(this);
        }
        return questionPaperDao;
      }
    }
  }

  /**
   * Returns the single ExamModelDao, built as ExamResultDao on the first call with the same
   * double-checked locking.
   */
  @Override
  public ExamModelDao examModelDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so a DAO created by another thread meanwhile is returned
        // instead of replaced.
        if(sectionDao == null) {
          sectionDao = new ExamResultDao(this);
        }
        return sectionDao;
      }
    }
  }

  /**
   * Returns the single TestTypeProcessor, built as ExamCategoryDao on first use.
   */
  @Override
  public TestTypeProcessor examCategoryDao() {
    if (attemptedTestDao != null) {
      return attemptedTestDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock creates the instance; any later thread finds the
        // field set.
        if(attemptedTestDao == null) {
          attemptedTestDao = new ExamCategoryDao(this);
        }
        return attemptedTestDao;
      }
    }
  }

  /**
   * Returns the single TestSummaryDao, built as AttemptedTestDaoImpl on first use.
   */
  @Override
  public TestSummaryDao attemptedTestDao() {
    if (optionsDao != null) {
      return optionsDao;
    } else {
      synchronized(this) {
        // The DAO receives this database, so its queries run through the open helper built in
        // createOpenHelper.
        if(optionsDao == null) {
          optionsDao = new AttemptedTestDaoImpl(this);
        }
        return optionsDao;
      }
    }
  }

  /**
   * Returns the single AnswerDao, built as AnswerDao_Impl on first use.
   */
  @Override
  public AnswerDao answerDao() {
    if (answersDao != null) {
      return answersDao;
    } else {
      synchronized(this) {
        // The volatile write here is what makes the unlocked read on the fast path see a fully
        // built object.
        if(answersDao == null) {
          answersDao = new AnswerDao_Impl(this);
        }
        return answersDao;
      }
    }
  }

  /**
   * Returns the single TestRepository, built as ViewExamResultDaoImpl on first use.
   */
  @Override
  public TestRepository viewExamResultDao() {
    if (examDao != null) {
      return examDao;
    } else {
      synchronized(this) {
        // Created under the database's monitor, so this can wait on another accessor doing its own
        // first-time creation.
        if(examDao == null) {
          examDao = new ViewExamResultDaoImpl(this);
        }
        return examDao;
      }
    }
  }

  /**
   * Returns the single ErrorListDao, built as ErrorListDaoImpl on first use.
   */
  @Override
  public ErrorListDao errorDao() {
    if (examDetailsDao != null) {
      return examDetailsDao;
    } else {
      synchronized(this) {
        // A second call after creation returns this same object, so any state the DAO holds is
        // shared by all callers.
        if(examDetailsDao == null) {
          examDetailsDao = new ErrorListDaoImpl(this);
        }
        return examDetailsDao;
      }
    }
  }

  /**
   * Returns the single SyncUserAnswerDao, built as SyncAnswerDaoImpl on first use.
   */
  @Override
  public SyncUserAnswerDao userAnswerDao() {
    if (examResultDao != null) {
      return examResultDao;
    } else {
      synchronized(this) {
        // Created once per database instance; a second database instance gets its own DAO.
        if(examResultDao == null) {
          examResultDao = new SyncAnswerDaoImpl(this);
        }
        return examResultDao;
      }
    }
  }

  /**
   * Returns the single ExamDao2, built as ExamDaoImpl on first use with the same double-checked
   * locking.
   */
  @Override
  public ExamDao2 examDeliveryDao() {
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        // The last of the nine lazily created DAOs; all of them follow this check, lock and
        // re-check order.
        if(questionDao == null) {
          questionDao = new ExamDaoImpl(this);
        }
        return questionDao;
      }
    }
  }
}
