/*
 * Defines the display states of the trending-documents section: a loaded list, a failure with
 * retry, and a shimmer placeholder while loading. Each state names its layout and fills the
 * matching generated binding in bind. canBeReplacedWith sets the allowed transitions: the loading
 * state may give way to Failed or Documents, and those two may only give way to loading again. A
 * host has to set the click and retry callbacks before tapping or binding.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentCardBinding
import app.databinding.ErrorRetryBinding
import app.databinding.RecyclerTwoTextBinding
import app.databinding.ShimmerLoaderBinding
import `in`.gov.norbelix.negd.g2c.R
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

sealed class TrendingDocuments<T : ViewDataBinding> : ExploreUI<T> {

    data class Documents(val docs: List<Document>) : TrendingDocuments<RecyclerTwoTextBinding>() {

        /**
         * This is read when the card is clicked, not when it is bound, so it can be assigned after
         * bind. It receives the tapped document and the result of existsInStorage for it.
         */
        var doOnCLick: (Document, Boolean) -> Unit = { _, _ -> }

        override fun layoutId() = R.layout.recycler_two_text

        override fun bind(binding: RecyclerTwoTextBinding) {
            setupRecyclerview(binding.tendingRecyclerview)
        }

        /**
         * A new horizontal layout manager and adapter are created on every bind, so the list
         * always shows exactly this state's docs.
         */
        private fun setupRecyclerview(recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = TrendingDocsRecyclerAdapter()
            adapter.submitList(docs)
            recyclerView.adapter = adapter
        }

        /**
         * A loaded list is only replaced by a fresh loading state, never directly by another list
         * or by a failure.
         */
        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is TrendingLoading

        inner class TrendingDocsRecyclerAdapter : ListAdapter<Document, TrendingDocsRecyclerAdapter.TrendingDocViewHolder>(diffCallback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingDocViewHolder {
                val binding: DocumentCardBinding =
                    DocumentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TrendingDocViewHolder(binding)
            }

            override fun onBindViewHolder(holder: TrendingDocViewHolder, position: Int) {
                val item = getItem(position)
                holder.bind(item)
            }

            override fun getItemViewType(position: Int): Int {
                super.getItemViewType(position)
                return R.layout.item_documnet_card
            }

            inner class TrendingDocViewHolder(val binding: DocumentCardBinding) : RecyclerView.ViewHolder(binding.root) {
                fun bind(item: Document) {
                    binding.document = item

                    binding.executePendingBindings()
                    // The listener is set again on every bind, so a recycled holder reports the
                    // item it currently shows.
                    binding.root.setOnClickListener {
                        doOnCLick(item, item.existsInStorage(binding.root.context))
                    }
                }
            }
        }

        companion object DIFF {
            // Never treats two items as the same, so every submitted list is rebound in full
            val diffCallback: DiffUtil.ItemCallback<Document> = object : DiffUtil.ItemCallback<Document>() {
                override fun areItemsTheSame(oldItem: Document, newItem: Document) = false
                override fun areContentsTheSame(oldItem: Document, newItem: Document) = false
            }
        }
    }

    data class Failed(val reason: String) : TrendingDocuments<ErrorRetryBinding>() {
        override fun layoutId() = R.layout.error_retry

        /**
         * bind copies this lambda into the binding, so it must be set before bind runs; a later
         * assignment never reaches the view.
         */
        var doOnRetryClick: () -> Unit = {

        }

        override fun bind(binding: ErrorRetryBinding) {
            binding.onRetryClick = doOnRetryClick
            binding.errorMsg = reason
        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is TrendingLoading
    }

    /**
     * This is a single shared instance. It also implements Shimmer, so the host can start and stop
     * the placeholder animation.
     */
    object TrendingLoading : TrendingDocuments<ShimmerLoaderBinding>(), Shimmer {
        override fun layoutId() = R.layout.shimmer_loader

        override fun bind(binding: ShimmerLoaderBinding) {
        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is Failed || state is Documents

        /**
         * The type check makes this call do nothing for any binding other than
         * ShimmerLoaderBinding.
         */
        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerLoaderBinding) {
                binding.shimmerFrameLayout.startShimmerAnimation()
            }
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerLoaderBinding) {
                binding.shimmerFrameLayout.stopShimmerAnimation()
            }
        }
    }
}
