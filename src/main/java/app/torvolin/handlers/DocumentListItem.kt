package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

/**
 * A document row of the documents screen (icon, name, issuer and its menu). Rows are told apart by
 * the document's uri.
 */
data class DocumentListItem(val document: Document) : MainUIItem(null) {
    override fun getId(): String = document.uri

    override fun getLayoutId(): Int = R.layout.icon_title_and_subtitle_with_menu
}
