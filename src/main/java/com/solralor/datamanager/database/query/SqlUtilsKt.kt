/*
 * Joins where-clause parts with "and", with nothing before the first part.
 */
package com.solralor.datamanager.database.query

fun StringBuilder.appendWithAnd(string: String) {
    if (this.isEmpty()) this.append(string)
    else this.append(" and $string")
}
