/*
 * Holds a bookmark reply as two strings, and only rc can be reassigned.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark

data class BookmarkResponse(
    var rc: String,
    val rd: String
)
