/*
 * Binds a header item. The title shows the item's result, and the visible subtitle shows HTML text
 * formatted with the item's count. Clicking the subtitle goes to a SearchResultClickListener2
 * built with the adapter, the item and the value 1.
 */
package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemCardBinding2
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem

class ResultsHeaderViewHolder(
    private val adapter: ResultsAdapter,
    private val binding: ItemCardBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AllResultListItem) {

        binding.subtitleText.visibility = View.VISIBLE
        val text = adapter.context.getString(
            R.string.view_all_vv, item.count.toString()
        )

        AppUtils.setHtmlText(
            binding.subtitleText,
            text
        )

        // A result that isn't a String throws ClassCastException.
        val title = item.result as String

        binding.titleText.text = title

        val listener = SearchResultClickListener2(adapter,item,1)
        binding.subtitleText.setOnClickListener(listener)

    }

}
