/*
 * Binds one list row for a DocumentAdapter. A document item fills a download-row binding with
 * name, issuer, logo and stored state, and sends row and action-icon taps back to the adapter. A
 * shimmer item only starts its placeholder animation.
 */
package app.torvolin.handlers

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickListener
import `in`.gov.norbelix.negd.g2c.databinding.IconTitleAndSubtitleShimmerBinding
import app.databinding.DownloadItemBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.existsInStorage
import app.files.startShimmerAnimation

class DocumentViewHolder2(private val listener: DocumentAdapter, private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainUIItem) {
        if (item is DocumentListItem) {
            // The adapter must have inflated DownloadItemBinding for document rows, or this cast
            // throws.
            val b = binding as DownloadItemBinding
            b.root.setOnClickListener { listener.doOnDocumentClick(item.document) }
            b.actionImage.setOnClickListener(ClickListener(listener, item, 18, this))
            b.title = item.document.name
            b.subtitle = item.document.issuer
            b.url = item.document.logo
            b.downloaded = item.document.existsInStorage(binding.root.context)
            // Applies the bindings at once, so a recycled row doesn't briefly show the previous
            // item's values.
            b.executePendingBindings()
        } else if (item is ShimmerItem) {
            (binding as IconTitleAndSubtitleShimmerBinding).shimmerLayout.startShimmerAnimation()
        }
    }
}
