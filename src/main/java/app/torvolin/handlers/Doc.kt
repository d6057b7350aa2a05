/*
 * List row wrapping a Document. Its id is the document name, so two documents with equal names
 * give equal ids. The layout defaults to doc_list_item.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

data class Doc(val document: Document, private val layout: Int = R.layout.doc_list_item) :
    MainUIItem(null) {
    override fun getId(): String = document.name

    override fun getLayoutId(): Int = layout
}
