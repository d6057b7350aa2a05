/*
 * Displays global search results in a RecyclerView, choosing a view holder and layout from each
 * item's type. Type 0 gives a ResultsHeaderViewHolder on the item card, 1 and 2 a
 * ServiceViewHolder, 3 a SchemeViewHolder and 4 a DocumentResultViewHolder. onCreateViewHolder
 * builds the holder for a type, and onBindViewHolder hands it the item at its position. updateList
 * refills the backing list in place and redraws everything. Holders receive this adapter, so they
 * can read its click listener and context.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageUrlBinding
import app.databinding.ItemCardBinding2
import app.databinding.ThreeTextBinding2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem

class ResultsAdapter(
    private val items: List<AllResultListItem>,
    @JvmField val clickListener: FullSearchResultListener,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater? = null

    override fun getItemCount() = items.size

    /**
     * The value returned here is the viewType later passed to onCreateViewHolder, so every item's
     * type must be between 0 and 4.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only these four holder classes are bound; a holder of any other class is left as it is.
        when (holder) {
            is ResultsHeaderViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is ServiceViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is SchemeViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            is DocumentResultViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater is created from the first parent's context and reused for every later
        // holder.
        inflater?.let {

        } ?: let {
            inflater = LayoutInflater.from(parent.context)
        }

        // Types 1 and 2 share one holder and layout; type 4 reuses the same image layout with a
        // different holder. Any type outside 0 to 4 throws IllegalArgumentException.
        return when (viewType) {
            0 -> {
                val binding: ItemCardBinding2 = DataBindingUtil.inflate(
                    inflater!!, R.layout.item_card, parent, false
                )
                ResultsHeaderViewHolder(this, binding)
            }
            1, 2 -> {
                val binding: ImageUrlBinding = DataBindingUtil.inflate(
                    inflater!!, R.layout.image_url, parent, false
                )
                ServiceViewHolder(this, binding)
            }
            3 -> {
                val binding: ThreeTextBinding2 = DataBindingUtil.inflate(
                    inflater!!, R.layout.three_text, parent, false
                )
                SchemeViewHolder(this, binding)
            }
            4 -> {
                val binding: ImageUrlBinding = DataBindingUtil.inflate(
                    inflater!!, R.layout.image_url, parent, false
                )
                DocumentResultViewHolder(this, binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The list given to the constructor must support clear and addAll, because it is cast and
     * changed in place. A caller holding that same list sees the new contents too.
     */
    fun updateList(items: List<AllResultListItem>) {
        (this.items as MutableList<AllResultListItem>).clear()
        (this.items as MutableList<AllResultListItem>).addAll(items)
        notifyDataSetChanged()
    }

    companion object {

    }

}
