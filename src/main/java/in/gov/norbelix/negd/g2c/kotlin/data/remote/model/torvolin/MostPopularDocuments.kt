/*
 * Models the states of a popular-documents section as a sealed set of ExploreUI entries, each
 * giving its own layout id and binding its own view. The loading state shows a shimmer layout and
 * may be replaced by the list or failure state, while neither of those accepts any replacement.
 * The list state fills a horizontal RecyclerView through a ListAdapter. Each row there shows a
 * document and a drawable picked by its position, and passes taps to a callback the owner can swap
 * out.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.DocumentBinding2
import app.databinding.DocumentItemBinding
import app.databinding.RecyclerBinding2
import `in`.gov.norbelix.negd.g2c.R
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

sealed class MostPopularDocuments<T : ViewDataBinding> : ExploreUI<T> {

    /**
     * A single shared object serves every loading placeholder, and its bind is empty because the
     * shimmer layout needs no data.
     */
    object MostPopularLoading : MostPopularDocuments<DocumentBinding2>(), Shimmer {
        override fun layoutId(): Int = R.layout.shimmer_list

        override fun bind(binding: DocumentBinding2) {

        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>): Boolean {
            return state is Documents || state is Failed
        }

        /**
         * Only a DocumentBinding2 holds the shimmer layout, so any other binding is ignored;
         * stopShimmer follows the same rule, which keeps the two calls paired.
         */
        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            when (binding) {
                is DocumentBinding2 -> binding.shimmerLayout.startShimmerAnimation()
                else -> {}
            }
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            when (binding) {
                is DocumentBinding2 -> binding.shimmerLayout.stopShimmerAnimation()
                else -> {}
            }
        }

    }

    data class Documents(
        val documents: List<Document>,
    ) : MostPopularDocuments<RecyclerBinding2>() {

        override fun layoutId(): Int = R.layout.recycler

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>): Boolean {
            return false
        }

        /**
         * Defaults to a no-op, so taps do nothing until the owner assigns a handler; the listener
         * reads this property at tap time, so a handler assigned after bind still takes effect.
         */
        var doOnClick: ((Document, Boolean) -> Unit) = { _, _ -> }

        override fun bind(binding: RecyclerBinding2) {
            val recyclerView = binding.popularRecyclerview
            setupRecyclerview(recyclerView)
        }

        private fun setupRecyclerview(recyclerView: RecyclerView) {

            val linearLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            val adapter = PopularDocsRecyclerAdapter(
                    arrayOf(
                            R.drawable.ic_aadhaar_document, R.drawable.ic_pan_card, R.drawable.ic_driving_license, R.drawable.ic_election_card
                    )
            )
            recyclerView.apply {
                recyclerView.layoutManager = linearLayoutManager
            }
            // Each bind builds a fresh adapter and layout manager, and the list is submitted
            // before the adapter is attached to the view.
            adapter.submitList(documents)
            recyclerView.adapter = adapter
        }

        /**
         * A simple callback that can inform us when popular document items are changed.
         */
        companion object DIFF {
            /**
             * Both checks answer false, so DiffUtil treats every item of a new list as removed and
             * re-added rather than kept or updated.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Document>() {
                override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
                    return false
                }

                override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
                    return false
                }

            }
        }

        /**
         * A simple [RecyclerView.Adapter] to hold the popular documents item
         * in the Most Popular Documents horizontal recyclerview
         */
        inner class PopularDocsRecyclerAdapter(val images: Array<Int>) :
            ListAdapter<Document, PopularDocsRecyclerAdapter.PopularDocViewHolder>(DIFF.diffCallback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularDocViewHolder {
                val binding = DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PopularDocViewHolder(binding)
            }

            override fun onBindViewHolder(holder: PopularDocViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            inner class PopularDocViewHolder(
                val binding: DocumentItemBinding
            ) : RecyclerView.ViewHolder(binding.root) {

                fun bind(item: Document) {
                    binding.apply {
                        document = item
                        // The drawable follows row position rather than the document: row 0 gets
                        // the first drawable in the array, row 1 the second, and so on.
                        image = ContextCompat.getDrawable(root.context, images[absoluteAdapterPosition])

                        // callback handler for each item present in the most popular recycler view.
                        root.setOnClickListener {
                            // calls the doOnClick function with current item
                            doOnClick(item.copy(department = item.department), item.existsInStorage(binding.root.context))
                        }
                    }
                    // Applies the document and image to the views at once rather than on the next
                    // frame, so a recycled row does not briefly show its previous item.
                    binding.executePendingBindings()
                }

            }
        }
    }

    /**
     * Carries only the failure reason, with layout id 0 and an empty bind.
     */
    data class Failed(val reason: String) : MostPopularDocuments<DocumentBinding2>() {
        override fun layoutId(): Int = 0
        override fun bind(binding: DocumentBinding2) {

        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>): Boolean {
            return false
        }

    }


}
