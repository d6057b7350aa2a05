/*
 * Response payload carrying only the integer id of a fetched document.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class FetchDocumentResponse(
    val id: Int
)
