/*
 * Wraps a list of Document entries, and the list itself may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class DocumentByIssuerResponse(
    val documents: List<Document>?
)
