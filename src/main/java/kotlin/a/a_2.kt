/*
 * Read-only Collection view that holds a reference to an array and delegates size, membership and
 * iteration to it.
 */
package kotlin.a

internal class a_2<T>(
    private val values: Array<out T>
) : Collection<T> {
    override val size: Int get() = values.size
    override fun isEmpty(): Boolean = values.isEmpty()

    override fun contains(element: T): Boolean = values.contains(element)
    /**
     * Returns true for an empty argument collection.
     */
    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<T> = values.iterator()

    /**
     * The copy is skipped only when the backing array's runtime type is exactly Array<Any>.
     */
    fun toArray(): Array<Any?> = values.copyToArrayOfAny(true)
}
