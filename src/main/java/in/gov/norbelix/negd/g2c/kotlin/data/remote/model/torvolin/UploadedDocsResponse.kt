/*
 * Pairs a directory string with a list of documents from a response.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

class UploadedDocsResponse(val directory: String, val items: List<Document>)
