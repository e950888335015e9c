/*
 * Reads and writes ErrorListData rows through Room. saveAll stores responses and replaces any row
 * whose key already exists. queryFiltered turns screen choices into one query: a sort column and
 * direction, a subject, optional test and delivery ids, and a filter label. These become equality
 * and complexity conditions that are joined with AND and run through the protected raw-query
 * method. queryByTestAndDelivery fetches the rows for one test delivery through the public
 * runQuery.
 */
package com.solralor.datamanager.errorlist2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.solralor.datamanager.database.query.SelectionBuilder
import com.solralor.datamanager.errorlist.ErrorListResponse

@Dao
abstract class ErrorListDao {

    // ----- Write
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(errorListResponses: List<ErrorListResponse>)

    // ----- Read
    fun queryFiltered(
        sortType: String,
        filterType: String,
        ascOrDesc: String,
        subjectSelected: String,
        testId: String?,
        deliveryId: String?
    ): List<ErrorListResponse> {

        // ORDER BY joins sortType and ascOrDesc with a space, so "complexity" and "DESC" give
        // "complexity DESC".
        val ftsQuery = SupportSQLiteQueryBuilder
            .builder("ErrorListData")
            .orderBy("$sortType $ascOrDesc")

        val conditions = mutableListOf<SelectionBuilder>()
        // The subject "All" adds no subject condition, so rows from every subject match.
        if (subjectSelected != "All") {
            conditions.add(SelectionBuilder.equalTo("subject_name", subjectSelected))
        }
        // A null testId or deliveryId adds no condition, so that id does not narrow the result.
        testId?.let { conditions.add(SelectionBuilder.equalTo("test_id", it)) }
        deliveryId?.let { conditions.add(SelectionBuilder.equalTo("delivery_id", it)) }
        // A label outside the three branches, such as "All Question", adds no answer condition.
        when (filterType) {
            "Errors Only" -> {
                conditions.add(SelectionBuilder.equalTo("answer_status", "Wrong"))
            }

            "Tough Questions you Got Correct" -> {
                conditions.add(SelectionBuilder.equalTo("answer_status", "Correct"))
                // Complexity 3 is the split point: a correct answer with complexity 4 counts as
                // tough, and a wrong answer with complexity 3 counts as easy.
                conditions.add(SelectionBuilder.condition("complexity > 3"))
            }

            "Easy Questions you did not get Correct" -> {
                conditions.add(SelectionBuilder.equalTo("answer_status", "Wrong"))
                conditions.add(SelectionBuilder.condition("complexity <= 3"))
            }
        }

        // The selection and its arguments must be set on the builder before create() is called.
        SelectionBuilder.combineWithAnd(conditions).build().apply {
            ftsQuery.selection(this.selectionQuery, this.args)
        }

        return runRawQuery(ftsQuery.create())
    }

    /**
     * The last three labels must match the when branches in queryFiltered character for character,
     * or choosing them filters nothing.
     */
    val filterOptions = listOf(
        "All Question",
        "Errors Only",
        "Tough Questions you Got Correct",
        "Easy Questions you did not get Correct"
    )

    /**
     * Returns every row matching both ids, with no ordering applied.
     */
    fun queryByTestAndDelivery(testId: String, deliveryId: String): List<ErrorListResponse> {
        val spec = SupportSQLiteQueryBuilder
            .builder("ErrorListData")
            .selection(
                "test_id = ? and delivery_id = ? ",
                arrayOf(testId, deliveryId)
            )
            .create()

        return runQuery(spec)
    }

    @RawQuery
    protected abstract fun runRawQuery(query: SupportSQLiteQuery): List<ErrorListResponse>

    @RawQuery
    abstract fun runQuery(query: SupportSQLiteQuery): List<ErrorListResponse>

    @Query("SELECT DISTINCT(:column) FROM ErrorListData where subject_name = :value")
    abstract fun getDistinctValues(column: String, value: String): List<String>
}
