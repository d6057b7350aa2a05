/*
 * Copies a collection into an object array and copes with a size that changes during iteration by
 * growing or trimming the array as elements arrive. The one-argument form allocates its own array
 * and returns the shared empty array when there are no elements. The two-argument form fills the
 * caller's array when the elements fit; otherwise it allocates a new array of the same component
 * type.
 */
package reflection.util

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = emptyArray()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        // Estimate size of array; be prepared to see more or fewer elements
        val size = collection.size
        var r = EMPTY_ARRAY
        if (size == 0) return r
        val it = collection.iterator()
        if (!it.hasNext()) return r
        var i = 0
        r = arrayOfNulls<Any>(size)
        while (true) {
            r[i++] = it.next()
            if (i >= r.size) {
                // Lack of space, need to resize
                if (!it.hasNext()) return r
                // Grows the array by about half: with i = 10, 31 ushr 1 gives 15. A result no
                // larger than i means the Int overflowed.
                var cap = i * 3 + 1 ushr 1
                if (cap <= i) {
                    cap = Int.MAX_VALUE - 2
                    if (i >= cap) throw OutOfMemoryError()
                }
                r = r.copyOf(cap)
            } else if (!it.hasNext()) {
                // Fewer elements than estimated, so the array is trimmed to the count actually
                // read.
                return r.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var r = array
        // Estimate size of array; be prepared to see more or fewer elements
        val size = collection.size
        // With an empty collection, the caller's array is returned with index 0 set to null.
        if (size == 0) {
            if (r.size > 0) {
                r[0] = null
            }
            return r
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (r.size > 0) {
                r[0] = null
            }
            return r
        }
        var i = 0
        // Reuses the caller's array when the estimate fits; otherwise creates one with the same
        // runtime component type.
        r = if (size <= r.size) r else java.lang.reflect.Array.newInstance(
            r.javaClass.componentType,
            size
        ) as Array<Any?>
        while (true) {
            r[i++] = it.next()
            if (i >= r.size) {
                // Lack of space, need to resize
                if (!it.hasNext()) return r

                var cap = i * 3 + 1 ushr 1
                if (cap <= i) {
                    cap = Int.MAX_VALUE - 2
                    if (i >= cap) throw OutOfMemoryError()
                }

                r = r.copyOf(cap)
            } else if (!it.hasNext()) {
                // When the caller's array is returned, the null written after the last element
                // marks where the copied elements end.
                if (r === array) {
                    r[i] = null
                } else {
                    r = r.copyOf(i)
                }
                return r
            }
        }
    }
}
