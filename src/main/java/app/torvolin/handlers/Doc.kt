package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

data class Doc(val document: Document, override val layoutId: Int = R.layout.doc_list_item) :
    MainUIItem() {
    /**
     * The id is the document name, so two documents with the same name get the same id.
     */
    override val id: String
        get() = document.name
}
