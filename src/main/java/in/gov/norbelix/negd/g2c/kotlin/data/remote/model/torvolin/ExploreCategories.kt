/*
 * Models the explore-categories section as three UI states, each with its own layout and binding
 * type: a shimmer placeholder while loading, an error message with retry, and a vertical list of
 * parent categories. Each state's bind fills its binding, and canBeReplacedWith names the states
 * allowed to take its place. The click callback lives on the sealed base, so a caller sets it on
 * the Loaded instance before bind, which hands it through the adapter to every row.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorMessageBinding
import app.databinding.ExploreCategoryBinding
import app.databinding.RecyclerBinding
import app.databinding.ShimmerPlaceholderBinding
import app.files.toColor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import app.files.startShimmerAnimation

sealed class ExploreCategories<T: ViewDataBinding> : MainUI<T> {

    /**
     * Defaults to a no-op, and bind copies the current value into a new adapter, so assigning it
     * after bind leaves that adapter with the old callback.
     */
    var onCategoryClick: (ExploreParentCategory) -> Unit = {}

    object Loading: ExploreCategories<ShimmerPlaceholderBinding>(), Shimmer {
        override fun layoutId() = R.layout.shimmer_placeholder
        override fun bind(binding: ShimmerPlaceholderBinding) {
            // The animation starts here in bind, while startShimmer and stopShimmer do nothing.
            binding.shimmerLayout.startShimmerAnimation()
        }

        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            // Noop
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            // Noop
        }

        /**
         * Another Loading is refused, so only a result state replaces the placeholder.
         */
        override fun canBeReplacedWith(state: MainUI<*>) =
            state is Loaded || state is Failure
    }

    data class Failure(val msg: String) : ExploreCategories<ErrorMessageBinding>(){
        override fun layoutId() = 2131558625
        /**
         * Set this before bind, because bind copies the lambda into the binding at that moment.
         */
        var doOnRetryClick: () -> Unit = {}
        override fun bind(binding: ErrorMessageBinding) {
            binding.errorMsg = msg
            binding.onRetryClick = doOnRetryClick
            binding.executePendingBindings()
        }

        /**
         * Failure accepts every state, another Failure included, so a newer message can replace an
         * older one.
         */
        override fun canBeReplacedWith(state: MainUI<*>) =
            state is Loading || state is Failure || state is Loaded
    }

    /**
     * When response is null, submitList receives null and the list shows no rows.
     */
    data class Loaded(val response: List<ExploreParentCategory>?) : ExploreCategories<RecyclerBinding>() {

        override fun layoutId() = 2131558780

        override fun bind(binding: RecyclerBinding) {
            setupRecyclerView(binding.docsRecyclerview, onCategoryClick)
            binding.executePendingBindings()
        }

        /**
         * Only Loading may replace a shown list; Failure and another Loaded may not.
         */
        override fun canBeReplacedWith(state: MainUI<*>) =
            state is Loading

        private fun setupRecyclerView(recyclerView: RecyclerView, onItemClick: (ExploreParentCategory) -> Unit) = with(recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Each bind builds a fresh adapter and submits the full response to it.
            adapter = ExploreDocumentsRecyclerAdapter(onItemClick).apply {
                submitList(response)
            }
        }


        class ExploreDocumentsRecyclerAdapter(val onItemClick: (ExploreParentCategory) -> Unit) :
            ListAdapter<ExploreParentCategory, ExploreDocumentsRecyclerAdapter.ExploreDocumentViewHolder>(diffCallback) {

            override fun onBindViewHolder(holder: ExploreDocumentViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreDocumentViewHolder {
                val itemBinding = ExploreCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ExploreDocumentViewHolder(itemBinding)
            }

            inner class ExploreDocumentViewHolder(val binding: ExploreCategoryBinding) :
                RecyclerView.ViewHolder(binding.root) {

                fun bind(item: ExploreParentCategory) = with(binding) {
                    doc = item
                    // The icon background is tinted with the value toColor returns for
                    // backgroundColor, which gets Color.WHITE as its argument.
                    icon.backgroundTintList = ColorStateList.valueOf(item.backgroundColor.toColor(Color.WHITE))
                    root.setOnClickListener { onItemClick(item) }
                    executePendingBindings()
                }
            }
    }

    companion object DIFF {
        /**
         * Both checks return false, so DiffUtil treats every item of a submitted list as new.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ExploreParentCategory>() {
            override fun areContentsTheSame(oldItem: ExploreParentCategory, newItem: ExploreParentCategory) =
                false

            override fun areItemsTheSame(oldItem: ExploreParentCategory, newItem: ExploreParentCategory) =
                false
        }
    }

    }
}
