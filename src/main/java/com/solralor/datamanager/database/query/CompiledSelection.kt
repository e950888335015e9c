/*
 * Holds a built where-clause and the values for its ? placeholders.
 */
package com.solralor.datamanager.database.query

class CompiledSelection(val selectionQuery: String, val args: Array<Any>)
