/*
 * Feeds search suggestions to a RecyclerView, mapping each item's type to a holder. Type 0 becomes
 * a SearchTextViewHolder on the item card, 1 and 2 a ServiceDepartmentViewHolder, 3 a
 * SchemeResultViewHolder and 4 a MostSearchDocumentViewHolder. Creation picks the layout and
 * holder for a type, and binding passes the item at that position. updateList rewrites the backing
 * list before a full refresh. Each holder is given this adapter.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageUrlBinding
import app.databinding.ItemCardBinding2
import app.databinding.ThreeTextBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem

class SearchAdapter(
    private val items: List<AllResultListItem>,
    val clickListener: SearchResultListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater? = null

    override fun getItemCount() = items.size

    /**
     * The type returned here becomes onCreateViewHolder's viewType, so values outside 0 to 4 fail
     * when a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders of any other class are skipped without binding.
        when (holder) {
            is SearchTextViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is ServiceDepartmentViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is SchemeResultViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is MostSearchDocumentViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater is made once from the first parent's context and kept for later calls.
        inflater?.let {

        } ?: let {
            inflater = LayoutInflater.from(parent.context)
        }

        // Both 1 and 2 map to the same holder, and 4 shares the image layout with them. Any other
        // type throws IllegalArgumentException.
        return when (viewType) {
            0 -> {
                val binding: ItemCardBinding2 = DataBindingUtil.inflate(
                    inflater!!, R.layout.item_card, parent, false
                )
                SearchTextViewHolder(this, binding)
            }
            1, 2 -> {
                val binding: ImageUrlBinding = DataBindingUtil.inflate(
                    inflater!!, R.layout.image_url, parent, false
                )
                ServiceDepartmentViewHolder(this, binding)
            }
            3 -> {
                val binding: ThreeTextBinding2 = DataBindingUtil.inflate(
                    inflater!!, R.layout.three_text, parent, false
                )
                SchemeResultViewHolder(this, binding)
            }
            4 -> {
                val binding: ImageUrlBinding = DataBindingUtil.inflate(
                    inflater!!, R.layout.image_url, parent, false
                )
                MostSearchDocumentViewHolder(this, binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The constructor's list must be mutable, since it is cleared and refilled through a cast.
     * Whoever passed that list in sees it change.
     */
    fun updateList(items: List<AllResultListItem>) {
        (this.items as MutableList<AllResultListItem>).clear()
        (this.items as MutableList<AllResultListItem>).addAll(items)
        notifyDataSetChanged()
    }

    companion object {

    }

}
