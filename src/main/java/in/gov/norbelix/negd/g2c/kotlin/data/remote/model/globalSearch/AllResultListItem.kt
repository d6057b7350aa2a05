/*
 * Immutable entry that pairs an integer type code and a count with an untyped result.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

data class AllResultListItem(
    val type: Int,
    val result: Any,
    val count: Int
)
