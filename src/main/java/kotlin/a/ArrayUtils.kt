/*
 * Array helpers: a list built by g.a, and in-place comparator sorting that skips arrays shorter
 * than two elements.
 */
package kotlin.a

fun <T> Array<out T>.asList(): List<T> = g.a(this)
fun <T> Array<out T>.sortWith(comparator: Comparator<in T>) {
    if (size > 1) java.util.Arrays.sort(this, comparator)
}
