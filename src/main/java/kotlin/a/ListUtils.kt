/*
 * List builders. With no arguments, a() returns kotlin.a.t, and the vararg form falls back to it
 * when empty. b copies elements into a new mutable ArrayList. optimizeReadOnlyList swaps 0- or
 * 1-element lists for those shared forms.
 */
package kotlin.a

fun <T> a(): List<T> = kotlin.a.t
fun <T> a(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else a()
fun <T> b(vararg elements: T): MutableList<T> = ArrayList(a_2(elements))

/**
 * Returns -1 for an empty list.
 */
val <T> List<T>.lastIndex: Int get() = size - 1

internal fun <T> List<T>.optimizeReadOnlyList(): List<T> = when (size) {
    0 -> a()
    1 -> a(this[0])
    else -> this
}
