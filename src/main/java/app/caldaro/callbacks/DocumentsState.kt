/*
 * Renders a header with a grid of documents. bind wires the "view all" label, sizes the grid to a
 * column count read from resources, and gives the adapter only as many documents as there are
 * columns. Clicks go through two mutable callback properties that default to no-op objects and are
 * read at click time, so callers can assign them before or after binding. Equality and hashing
 * cover the document list and the four drawable ids but not the callbacks, so two states holding
 * the same data compare equal whatever listeners they carry.
 */
package app.caldaro.callbacks

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import app.databinding.ListHeaderBinding3
import app.files.gone
import app.files.visible

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

class DocumentsState(
    val documents: List<Document>,
    private val doc1Drawable: Int?,
    private val doc2Drawable: Int?,
    private val doc3Drawable: Int?,
    private val doc4Drawable: Int?,
) : AbstractCountTextMainUi<ListHeaderBinding3>(null) {
    var onViewAllClick: (List<Document>) -> Unit = NoOpDocumentsListener
    var onDocumentClick: (Document) -> Unit = NoOpDocumentClick
    override fun bind(binding: ListHeaderBinding3) {
        binding.secondaryLabel.setOnClickListener {
            onViewAllClick.invoke(documents)
        }

        // Example: with documentColumns of 4 and six documents, the label shows the count text for
        // "6" and the grid shows the first four. With exactly four documents the label is hidden,
        // because the check is strictly greater.
        val documentColumns = binding.root.context.resources.getInteger(R.integer.documentColumns)
        if (documents.size > documentColumns) {
            binding.secondaryLabel.visible()
            binding.secondaryLabel.text = getCountText(
                binding.root.context,
                documents.size.toString()
            )
            binding.secondaryLabel.contentDescription = binding.root.context.getString(
                R.string.viewall_content_desc,
                binding.secondaryLabel.text, binding.root.context.getString(R.string.user_documents)
            )
        } else {
            binding.secondaryLabel.gone()
        }

        val layoutManager = GridLayoutManager(binding.root.context, documentColumns)
        binding.listView.layoutManager = layoutManager
        val adapter = DocumentAdapter(
            documents.take(documentColumns),
            { document -> onDocumentClick.invoke(document as Document) })
        binding.listView.adapter = adapter
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        // Returns true only for the five listed state types, including another DocumentsState.
        return state is ShimmerState3 || state is DocumentsState || state is LoginPromptState || state is ErrorState || state is NoIssuedDocumentsState
    }

    override fun layoutId(): Int {
        return R.layout.list_header3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentsState) return false

        if (documents != other.documents) return false
        if (doc1Drawable != other.doc1Drawable) return false
        if (doc2Drawable != other.doc2Drawable) return false
        if (doc3Drawable != other.doc3Drawable) return false
        if (doc4Drawable != other.doc4Drawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = documents.hashCode()
        result = 31 * result + (doc1Drawable ?: 0)
        result = 31 * result + (doc2Drawable ?: 0)
        result = 31 * result + (doc3Drawable ?: 0)
        result = 31 * result + (doc4Drawable ?: 0)
        return result
    }

    override fun toString(): String {
        return "Loaded(documents=$documents, doc1Drawable=$doc1Drawable, doc2Drawable=$doc2Drawable, doc3Drawable=$doc3Drawable, doc4Drawable=$doc4Drawable)"
    }
}
