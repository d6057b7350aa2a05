/*
 * Models each state of a newly added documents section as a sealed subtype that names its layout
 * and binding type and says how to fill that binding: a shimmer while loading, a reason with a
 * retry action on failure, or a count over a horizontal list. By canBeReplacedWith, loading gives
 * way only to Documents or Failed, and each of those gives way only to loading.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentItemBinding
import app.databinding.ErrorRetryBinding
import app.databinding.RecyclerBinding
import app.databinding.ShimmerBinding
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

sealed class NewAddedDocuments<T : ViewDataBinding> : ExploreUI<T> {

    /**
     * A single shared instance; the shimmer calls ignore any binding that is not a ShimmerBinding.
     */
    object NewAddedLoading : NewAddedDocuments<ShimmerBinding>(), Shimmer {
        override fun bind(binding: ShimmerBinding) {}

        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerBinding) binding.shimmerLayout.startShimmerAnimation()
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerBinding) binding.shimmerLayout.stopShimmerAnimation()
        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is Documents || state is Failed
        override fun layoutId() = 2131559021
    }

    /**
     * Equality and copy use only reason, because doOnRetryClick is declared in the body and not in
     * the constructor.
     */
    data class Failed(val reason: String) : NewAddedDocuments<ErrorRetryBinding>() {
        var doOnRetryClick: () -> Unit = { }
        override fun bind(binding: ErrorRetryBinding) {
            // The lambda is copied at bind time, so doOnRetryClick must be set before bind; a
            // later assignment does not reach the view.
            binding.onRetryClick = doOnRetryClick
            binding.errorMsg = reason
        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is NewAddedLoading
        override fun layoutId() = 2131558801
    }

    data class Documents(val docs: List<Document>) : NewAddedDocuments<RecyclerBinding>() {
        var doOnClick: (Document, Boolean) -> Unit = { _, _ -> }

        override fun bind(binding: RecyclerBinding) = with(binding) {
            // The size is passed as text, for example "3" for three documents.
            emptyText.text = getCountText(root.context, docs.size.toString())
            setupRecyclerview(newlyAddedRecyclerview)
        }

        private fun setupRecyclerview(recyclerView: RecyclerView) {
            // Each bind sets a new horizontal layout manager and a new adapter filled with the
            // whole docs list.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = NewDocsRecyclerAdapter().apply { submitList(docs) }
            recyclerView.adapter = adapter
        }

        override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is NewAddedLoading
        override fun layoutId() = 2131558802

        companion object DIFF {
            // Items never match, so every submitted list rebinds all rows.
            val diffCallback = object : DiffUtil.ItemCallback<Document>() {
                override fun areItemsTheSame(oldItem: Document, newItem: Document) = false
                override fun areContentsTheSame(oldItem: Document, newItem: Document) = false
            }
        }

        inner class NewDocsRecyclerAdapter : ListAdapter<Document, NewDocsRecyclerAdapter.NewDocViewHolder>(DIFF.diffCallback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                NewDocViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: NewDocViewHolder, position: Int) = holder.bind(getItem(position))

            inner class NewDocViewHolder(val binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {
                fun bind(item: Document) {
                    binding.apply {
                        document = item
                        root.setOnClickListener {
                            // Both doOnClick and existsInStorage are read when the row is tapped,
                            // so a callback set after bind still takes effect.
                            doOnClick(item, item.existsInStorage(root.context))
                        }
                        // Applies the new document at once rather than on the next frame, so a
                        // reused row does not briefly show an older item.
                        executePendingBindings()
                    }
                }
            }
        }
    }
}
