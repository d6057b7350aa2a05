/*
 * Binds one bookmarked-service row from the adapter's shared serviceList and sends its two clicks
 * back to adapter callbacks. The delete icon reports the bound position and item to
 * onServiceBookmarkIconClick. A tap anywhere else on the row passes the item to onServiceClick.
 */
package app.home.services

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookmarkedServiceBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData

class BookmarkedServiceViewHolder(
    private val adapter: ServiceListAdapter,
    private val binding: BookmarkedServiceBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(i: Int) {
        // The cast expects a BookmarkedServiceData at position i. Any other entry type there
        // throws ClassCastException.
        val data = adapter.serviceList[i] as BookmarkedServiceData
        binding.apply {
            setBookmarkData(data)
            executePendingBindings()

            imgDelete.contentDescription = root.context.getString(
                R.string.remove_bookmarks_label,
                data.serviceName, root.context.getString(R.string.button)
            )

            imgDelete.setOnClickListener {
                // i is captured when the row is bound, so the click reports the index from that
                // bind, not the row's current position.
                adapter.onServiceBookmarkIconClick.invoke(i, data)
            }
            root.setOnClickListener {
                adapter.onServiceClick.invoke(data)
            }
        }
    }
}
