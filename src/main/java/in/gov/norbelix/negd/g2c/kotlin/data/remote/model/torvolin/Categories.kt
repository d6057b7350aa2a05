/*
 * Models the three display states of a categories section: a loading shimmer, a failure with
 * retry, and a loaded horizontal list. Each state ties a layout resource to a bind step for the
 * binding class generated for that layout. A host picks the state, inflates layoutId() and passes
 * the matching binding to bind. canBeReplacedWith lets Loading give way to Failed or Loaded, while
 * those two give way only to Loading, so moving between them goes through Loading. Loaded fills a
 * nested ListAdapter whose item clicks are routed through the state's onViewDocumentClick
 * property.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R
import app.databinding.ErrorStateBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemDocumentCategoryBinding
import app.databinding.RecyclerStatusBinding
import app.databinding.ShimmerBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import app.torvolin.handlers.UICategory
import androidx.core.content.ContextCompat
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * Sealed so the set of states is closed; T ties each state to the binding class generated for its
 * layout, which bind then receives.
 */
sealed class Categories<T : ViewDataBinding> : MainUI<T> {

    /**
     * A single shared instance with nothing to bind; the shimmer calls check the binding type, so
     * a binding of any other layout is ignored rather than cast.
     */
    object Loading : Categories<ShimmerBinding>(), Shimmer {
        override fun layoutId() = R.layout.shimmer
        override fun bind(binding: ShimmerBinding) {}

        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) =
            state is Failed || state is Loaded

        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerBinding) binding.shimmerLayout.startShimmerAnimation()
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerBinding) binding.shimmerLayout.stopShimmerAnimation()
        }
    }

    /**
     * As a data class, equality and copy use only reason; doOnRetryClick is declared in the body,
     * so two failures with the same reason are equal even with different handlers.
     */
    data class Failed(val reason: String) : Categories<ErrorStateBinding>() {

        /**
         * The lambda value is copied into the binding when bind runs, so it must be assigned
         * before bind; a later reassignment does not reach an already bound view.
         */
        var doOnRetryClick: () -> Unit = {}

        override fun layoutId() = R.layout.error_state
        override fun bind(binding: ErrorStateBinding) {
            with(binding) {
                onRetryClick = doOnRetryClick
                errorMsg = reason
            }
        }

        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is Loading
    }

    data class Loaded(val categories: List<UICategory>) : Categories<RecyclerStatusBinding>() {

        /**
         * Both handlers are read when a click happens rather than when bound, so they can be
         * reassigned after bind and still take effect.
         */
        var onViewAllClick: () -> Unit = {}
        var onViewDocumentClick: (CategoryItem) -> Unit = {}

        override fun layoutId() = R.layout.recycler_status
        override fun bind(binding: RecyclerStatusBinding) {
            binding.emptyView.apply {
                // An empty list shows the get_documents string; otherwise the size is passed as
                // text, so three categories call getCountText with "3".
                text = if (categories.isEmpty())
                    binding.root.context.getString(R.string.get_documents)
                else
                    getCountText(
                        binding.root.context, categories.size.toString()
                    )
                setOnClickListener { onViewAllClick() }
            }
            // Runs on every bind, so each rebind builds a fresh layout manager and adapter for the
            // recycler view.
            setupRecyclerview(binding)
        }

        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state is Loading

        private fun setupRecyclerview(binding: RecyclerStatusBinding) {
            binding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // The adapter is filled with six fixed items built from string and drawable
                // resources; the categories list is used only for the label above, not for these
                // rows.
                adapter = CategoryItemRecyclerAdapter().apply {
                    // Reads the current click handler at click time
                    doOnViewDocumentsClick = { onViewDocumentClick(it) }
                    submitList(
                        listOf(
                            CategoryItem(
                                "4",
                                context.resources.getString(R.string.state_government),
                                context.resources.getString(R.string.state_government_documents),
                                ContextCompat.getDrawable(context, R.drawable.cat_background1_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background1),

                                ),
                            CategoryItem(
                                "993",
                                context.resources.getString(R.string.industry_and_private_sector),
                                context.resources.getString(R.string.private_sector_documents),
                                ContextCompat.getDrawable(context, R.drawable.cat_background2_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background2),

                                ),
                            CategoryItem(
                                "3",
                                context.resources.getString(R.string.central_government),
                                context.resources.getString(R.string.central_government_documents),
                                ContextCompat.getDrawable(context, R.drawable.cat_background3_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background3),

                                ),
                            CategoryItem(
                                "2",
                                context.resources.getString(R.string.education_and_learning),
                                context.resources.getString(R.string.education_and_learning_documents),
                                ContextCompat.getDrawable(context, R.drawable.cat_background4_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background4),

                                ),
                            CategoryItem(
                                "30",
                                context.resources.getString(R.string.government_and_public_sector),
                                context.resources.getString(R.string.government_and_public_sector),
                                ContextCompat.getDrawable(context, R.drawable.cat_background5_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background5_revert),

                                ),
                            CategoryItem(
                                "7",
                                context.resources.getString(R.string.health_and_wellness),
                                context.resources.getString(R.string.health_and_wellness_documents),
                                ContextCompat.getDrawable(context, R.drawable.cat_background6_gradient),
                                ContextCompat.getDrawable(context, R.drawable.cat_background6_revert),

                                )
                        )
                    )
                }
            }
        }


        /**
         * Shows CategoryItem rows with one layout and forwards row clicks to
         * doOnViewDocumentsClick, which the owning Loaded state sets after creating it.
         */
        class CategoryItemRecyclerAdapter() :
            ListAdapter<CategoryItem, CategoryItemRecyclerAdapter.CategoryItemViewHolder>(
                DIFF.diffCallback
            ) {

            var doOnViewDocumentsClick: (CategoryItem) -> Unit = {}

            companion object DIFF {
                // Items are never treated as equal, so every submitted list is fully rebound
                val diffCallback = object : DiffUtil.ItemCallback<CategoryItem>() {
                    override fun areItemsTheSame(
                        oldItem: CategoryItem,
                        newItem: CategoryItem
                    ) = false

                    override fun areContentsTheSame(
                        oldItem: CategoryItem,
                        newItem: CategoryItem
                    ) = false
                }
            }

            /**
             * Returning the layout id as the view type lets onCreateViewHolder inflate that layout
             * straight from viewType.
             */
            override fun getItemViewType(position: Int): Int {
                super.getItemViewType(position)
                return R.layout.item_document_category
            }

            override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
                val item = getItem(position)
                holder.bind(item)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CategoryItemViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
                return CategoryItemViewHolder(itemBinding)
            }

            inner class CategoryItemViewHolder(val binding: ViewDataBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun bind(item: CategoryItem) {
                    (binding as ItemDocumentCategoryBinding).run {
                        categoryItem = item
                        // The listener is replaced on each bind, so a recycled holder reports its
                        // current item rather than the one it first showed.
                        root.setOnClickListener { doOnViewDocumentsClick(item) }
                        // Applies the new item to the views immediately instead of on the next
                        // frame, so the row is sized with its data before layout.
                        executePendingBindings()
                    }
                }

            }
        }
    }
}
