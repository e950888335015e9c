package com.solralor.datamanager.database.query

import java.util.ArrayList

/**
 * To create an AND query:
 * Stores a selection string and arguments to return to Room when building where clause so
 * combining it with an "AND" in raw format is easier.
 *
 * The result of [build] provides [CompiledSelection.selectionQuery] and [CompiledSelection.args]
 * for use in a raw query.
 */
class SelectionBuilder {

    companion object {
        /**
         * Constructs a simple selection statement: columnName = value.
         */
        fun equalTo(columnName: String, value: Any): SelectionBuilder {
            val selectionBuilder = SelectionBuilder()
            // Only value is bound through the placeholder; columnName goes into the SQL text
            // unchanged.
            selectionBuilder.selection.append("($columnName = ?)")
            selectionBuilder.arguments.add(value)
            return selectionBuilder
        }

        /**
         * Constructs an arbitrarily selection statement: columnA LIKE 'any' OR columnB = 'third'
         * or any other doesn't require arguments within builder.
         */
        fun condition (condition: String) : SelectionBuilder {
            // The condition is inserted verbatim and adds no arguments, so it must contain no ?
            // placeholders.
            return wrapCondition(condition)
        }

        private fun wrapCondition (condition: String) : SelectionBuilder {
            val selectionBuilder = SelectionBuilder()
            // The parentheses stop an inner OR from binding more loosely than the AND used when
            // builders are combined.
            selectionBuilder.selection.append("($condition)")
            return selectionBuilder
        }

        /**
         * Combines multiple SelectionBuilders into a single query strings and associated arguments
         * joined by AND.
         *
         * @return A combined [SelectionBuilder].
         */
        fun combineWithAnd(arrayOfBuilders: List<SelectionBuilder>): SelectionBuilder {
            val combinedSelectionBuilder = SelectionBuilder()

            if (arrayOfBuilders.isEmpty()) {
                // Nothing to combine; the selection stays empty.
                combinedSelectionBuilder.selection
            } else if (arrayOfBuilders.size == 1) {
                // A single builder is copied without an extra outer pair of parentheses.
                combinedSelectionBuilder.selection.append(
                    arrayOfBuilders[0].selection
                )
                combinedSelectionBuilder.arguments.addAll(arrayOfBuilders[0].arguments)
            } else {
                arrayOfBuilders.forEach { builder ->
                    if (!builder.selection.isBlank()){
                        combinedSelectionBuilder.selection.appendWithAnd(
                            builder.selection.toString()
                        )
                        // Arguments are added in the same order as the selections, which keeps
                        // them aligned with the ? positions.
                        combinedSelectionBuilder.arguments.addAll(builder.arguments)
                    }
                }
                // Wrap only when something was appended; all-blank input leaves an empty
                // selection.
                if (combinedSelectionBuilder.selection.isNotEmpty()) {
                    combinedSelectionBuilder.selection.insert(0, '(')
                    combinedSelectionBuilder.selection.append(')')
                }
            }

            return combinedSelectionBuilder
        }
    }

    private val selection = StringBuilder()
    private val arguments = ArrayList<Any>()

    fun build(): CompiledSelection {
        // Both the string and the array are snapshots, so later changes to this builder do not
        // affect the result.
        return CompiledSelection(selection.toString(), arguments.toTypedArray())
    }

}
