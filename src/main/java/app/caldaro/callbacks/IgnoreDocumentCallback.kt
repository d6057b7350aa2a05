package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

/**
 * Document callback singleton that ignores every document passed to it.
 */
object IgnoreDocumentCallback : (Document) -> Unit {
    override fun invoke(document: Document) {}
}
