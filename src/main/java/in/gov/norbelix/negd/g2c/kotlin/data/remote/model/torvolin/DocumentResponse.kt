/*
 * Wraps a response's list of Document items, where the list may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class DocumentResponse(val items: List<Document>?)
