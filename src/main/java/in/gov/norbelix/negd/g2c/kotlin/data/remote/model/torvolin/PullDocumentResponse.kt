/*
 * Response to a document pull; uri is nullable, so callers must handle null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class PullDocumentResponse(
    val uri: String?
)
