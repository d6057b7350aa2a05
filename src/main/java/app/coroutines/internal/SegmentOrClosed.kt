/*
 * Holds either a segment or the Closed marker in one inline value, and segment throws
 * IllegalStateException when it holds Closed.
 */
package app.coroutines.internal

@JvmInline
internal value class SegmentOrClosed<S : Segment>(val value: Any?) {
    val segment: S
        get() {
            check(value !== Closed) { "Does not contain segment" }
            @Suppress("UNCHECKED_CAST")
            return value as S
        }
    val isClosed: Boolean get() = value === Closed
}
