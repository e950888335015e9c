/*
 * Holds raw-SQL Room migrations from schema version 1 to 2 and from 2 to 3. The first rebuilds
 * Question and creates AttemptedTests and ErrorListData. The second rebuilds ErrorListData. A
 * rebuilt table is dropped before it is created again, so rows it held before the migration are
 * not carried into the new table.
 */
package com.solralor.datamanager.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    @JvmStatic
    val migration1To2: Migration = object : Migration(1,2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Without this drop, the CREATE IF NOT EXISTS below would keep an existing Question
            // table, and the new columns and composite key would never apply.
            database.execSQL("DROP TABLE IF EXISTS `Question`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`question_displayed_id` INTEGER NOT NULL, `section_id` TEXT, `question_id` TEXT NOT NULL," +
                    " `title` TEXT, `type` TEXT, `pattern_mask` TEXT, " +
                    "`response_identifier` TEXT NOT NULL, `should_sink_to_server` INTEGER NOT NULL, `spent_time` INTEGER NOT NULL, `question_status` TEXT, PRIMARY KEY(`question_id`, `response_identifier`, `question_displayed_id`))")

            // Keyed by test_id alone, so each test holds one row. There is no drop first, so an
            // existing table with this name stays as it is.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AttemptedTests` (`test_id` TEXT, `delivery_id` TEXT, `subject_id` TEXT, `subject_name` TEXT, `no_of_chapters` INTEGER NOT NULL, `exam_date` TEXT, `percentage_score` INTEGER NOT NULL, `spent_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `attempted_questions` INTEGER NOT NULL, `total_questions` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `skipped` INTEGER NOT NULL, `exam_status` TEXT," +
                    " PRIMARY KEY(`test_id`))")

            // In version 2 the key is question_number only, so each question number can hold only
            // one row across all tests.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ErrorListData` (`delivery_id` TEXT, `test_id` TEXT, `item_id` TEXT, `question_number` INTEGER NOT NULL," +
                    " `answer_status` TEXT, `selected_option` TEXT, `correct_option` TEXT, `subject_name` TEXT, `chapter_name` TEXT, " +
                    "`topic_name` TEXT, `student_score` TEXT, `max_marks` TEXT, `attempted_student` INTEGER, `perc_student_correct` TEXT, `student_time` INTEGER NOT NULL, `avg_time` INTEGER NOT NULL, " +
                    "`recommended_time` INTEGER NOT NULL, `complexity` INTEGER, `response_id` TEXT, `question_type` TEXT, `student_response` TEXT, `answer_key` TEXT, PRIMARY KEY(`question_number`))")
        }

    }

    @JvmStatic
    val migration2To3: Migration = object : Migration(2,3) {
        override fun migrate(_db: SupportSQLiteDatabase) {
            // A drop is needed because the column rules change: delivery_id and test_id become NOT
            // NULL, and perc_student_correct becomes REAL.
            _db.execSQL("DROP TABLE IF EXISTS `ErrorListData`")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorListData` (`delivery_id` TEXT NOT NULL, `test_id` TEXT NOT NULL, `item_id` TEXT, `question_number` INTEGER NOT NULL," +
                    " `answer_status` TEXT, `selected_option` TEXT, `correct_option` TEXT, `subject_name` TEXT, `chapter_name` TEXT, " +
                    "`topic_name` TEXT, `student_score` TEXT, `max_marks` TEXT, `attempted_student` INTEGER, `perc_student_correct` REAL, `student_time` INTEGER NOT NULL, `avg_time` INTEGER NOT NULL, " +
                    "`recommended_time` INTEGER NOT NULL, `complexity` INTEGER, `response_id` TEXT, `question_type` TEXT, `student_response` TEXT, `answer_key` TEXT, PRIMARY KEY(`test_id`, `delivery_id`,'question_number'))")
        }

    }

}
