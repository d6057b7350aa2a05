/*
 * Shows an item's result, cast to String, as the title text of an item card.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem

class SearchTextViewHolder(adapter: SearchAdapter,
                           private val binding: ItemCardBinding2): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AllResultListItem) {

        // A result of any other type throws ClassCastException.
        val text = item.result as String

        binding.titleText.text = text
    }

}
