/*
 * Wraps one element in an immutable single-element list. It also copies arrays into Array<Any?>,
 * reusing a vararg array that already has exactly that runtime type.
 */
package kotlin.a

@Suppress("NOTHING_TO_INLINE")
inline fun <T> a(element: T): List<T> = java.util.Collections.singletonList(element)

internal fun <T> Array<out T>.copyToArrayOfAny(isVarargArray: Boolean): Array<Any?> =
    if (isVarargArray && javaClass == Array<Any>::class.java)
        this as Array<Any?> // copy not needed in this case
    else
        java.util.Arrays.copyOf(this, size, Array<Any?>::class.java)
