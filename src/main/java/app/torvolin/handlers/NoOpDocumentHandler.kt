package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

/**
 * Document callback that deliberately ignores every document it receives.
 */
internal object NoOpDocumentHandler : (Document) -> Unit {
    override fun invoke(document: Document) = Unit
}
