/*
 * Models the three states of a categories area on an explore screen: Loading shows a shimmer
 * placeholder, Failed shows an error message with a retry action, and Loaded shows a count link
 * plus a horizontal row of category cards. Each state names its layout through layoutId and fills
 * that layout's data binding in bind, so the caller must inflate the binding for layoutId before
 * calling bind. canBeReplacedWith sets the allowed transitions: Loading may be replaced by Failed
 * or Loaded, while Failed and Loaded may only be replaced by Loading. Click behaviour comes from
 * mutable lambda fields set on a state instance.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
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
import app.torvolin.handlers.UICategory
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * Represents various UI states for explore screen
 */

interface ExploreUI<T : ViewDataBinding> {

    /**
     * Builds the view-all text as the localized prefix, a space and the count in parentheses, with
     * the prefix in one color and the parenthesized count in another.
     */
    fun getCountText(context: Context, count: String): SpannableStringBuilder {
        val prefix = context.getString(R.string.show_count_prefix)
        val combinedText = "$prefix ($count)"

        // Index of the opening parenthesis in front of the count
        val startIndex = combinedText.length - count.length - 2

        // For prefix "Show" and count "12", combinedText is "Show (12)" of length 9, so startIndex
        // is 9 - 2 - 2 = 5, the position of "("; the first span covers "Show " including the
        // trailing space.
        val spannableStringBuilder = SpannableStringBuilder(combinedText)

        // Apply color to each part of the text
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(context.getColor(R.color.app_primary_text)),
            0, startIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The second span runs from the parenthesis to the end, so the count and both parentheses
        // share the count color.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(context.getColor(R.color.categories_show_count)),
            startIndex, combinedText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Fills the inflated layout for this state; the binding type T matches the layout returned by
     * layoutId.
     */
    fun bind(binding: T)

    @LayoutRes
    fun layoutId(): Int

    /**
     * Tells whether this state may give way to the given one; each state below allows only
     * specific successors.
     */
    fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>): Boolean

    sealed class Categories<T : ViewDataBinding> : ExploreUI<T> {

        /**
         * Error state whose reason is shown as the error message in the error_state layout.
         */
        data class Failed(val reason: String) : Categories<ErrorStateBinding>() {

            /**
             * Must be set before bind, because bind copies the current lambda into the binding and
             * a later assignment does not reach an already bound view.
             */
            var doOnRetryClick: () -> Unit = {}

            override fun bind(binding: ErrorStateBinding) = with(binding) {
                onRetryClick = doOnRetryClick
                errorMsg = reason
            }

            @LayoutRes
            override fun layoutId() = R.layout.error_state

            override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is Categories.Loading
        }

        /**
         * Loaded state; categories only decides the count text, while the cards shown come from
         * six fixed entries built in setupRecyclerview.
         */
        data class Loaded(val categories: List<UICategory>) : Categories<RecyclerStatusBinding>() {

            /**
             * Unlike the retry callback, both lambdas are read when a click happens, so
             * reassigning them after bind still takes effect.
             */
            var onViewAllClick: () -> Unit = {}
            var onViewDocumentClick: (CategoryItem) -> Unit = {}

            override fun bind(binding: RecyclerStatusBinding) {

                // An empty list shows the bare prefix with no count or coloring; otherwise the
                // count is the list size, so three categories give the prefix followed by "(3)".
                if(categories.isEmpty()) {
                    binding.emptyView.text = binding.root.context.getString(R.string.show_count_prefix)

                } else {
                    binding.emptyView.text = getCountText(binding.root.context, categories.size.toString())
                }

                binding.emptyView.setOnClickListener {
                    onViewAllClick.invoke()
                }

                // A new adapter is built on every bind, so rebinding replaces the previous rows
                // rather than diffing against them.
                setupRecyclerview(binding)
            }

            private fun setupRecyclerview(binding: RecyclerStatusBinding) {

                with(binding.recyclerView) {

                    // Horizontal and not reversed, so cards scroll sideways in list order.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                    val categoryAdapter = CategoryItemRecyclerAdapter()

                    // Each entry takes an id string, two string resources and two drawables, the
                    // last an arrow; ContextCompat.getDrawable can return null, so CategoryItem
                    // has to accept nullable drawables.
                    val stateGovCategory = CategoryItem("4",
                        context.resources.getString(R.string.state_government),
                        context.resources.getString(R.string.state_government_documents),
                        ContextCompat.getDrawable(context, R.drawable.stategov),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_blue))

                    val privateSectorCategory = CategoryItem("993",
                        context.resources.getString(R.string.industry_and_private_sector),
                        context.resources.getString(R.string.private_sector_documents),
                        ContextCompat.getDrawable(context, R.drawable.industry),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_yellow))

                    val centralGovCategory = CategoryItem("3",
                        context.resources.getString(R.string.central_government),
                        context.resources.getString(R.string.central_government_documents),
                        ContextCompat.getDrawable(context, R.drawable.centralgov),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_red))

                    val eduLearnCategory = CategoryItem("2",
                        context.resources.getString(R.string.education_and_learning),
                        context.resources.getString(R.string.education_and_learning_documents),
                        ContextCompat.getDrawable(context, R.drawable.education),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_green))

                    val govPSCategory = CategoryItem("30",
                        context.resources.getString(R.string.government_and_public_sector),
                        context.resources.getString(R.string.explore_government_and_public_sector),
                        ContextCompat.getDrawable(context, R.drawable.goi),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_violet))

                    val healthWellnessCategory = CategoryItem("7",
                        context.resources.getString(R.string.health_and_wellness),
                        context.resources.getString(R.string.health_and_wellness_documents),
                        ContextCompat.getDrawable(context, R.drawable.health),
                        ContextCompat.getDrawable(context, R.drawable.rh_arrow_health))

                    // Forwards through the field at click time, so whatever onViewDocumentClick
                    // holds then is used.
                    categoryAdapter.doOnViewDocumentsClick = { item ->
                        onViewDocumentClick.invoke(item)
                    }

                    // This list order is the display order of the cards.
                    categoryAdapter.submitList(listOf(
                        stateGovCategory,
                        privateSectorCategory,
                        centralGovCategory,
                        eduLearnCategory,
                        govPSCategory,
                        healthWellnessCategory
                    ))

                    adapter = categoryAdapter
                }
            }

            @LayoutRes
            override fun layoutId() = R.layout.recycler_status

            override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) = state is Categories.Loading

            /**
             * Adapter for the fixed category cards; every row uses the item_document_category
             * layout and forwards clicks through doOnViewDocumentsClick.
             */
            class CategoryItemRecyclerAdapter :
                ListAdapter<CategoryItem, CategoryItemRecyclerAdapter.CategoryItemViewHolder>(
                    diffCallback
                ) {

                companion object DIFF {
                    /**
                     * Both checks return false, so DiffUtil treats every old and new item as
                     * different and a new list replaces all rows instead of updating matching
                     * ones.
                     */
                    val diffCallback = object : DiffUtil.ItemCallback<CategoryItem>() {
                        override fun areItemsTheSame(
                            oldItem: CategoryItem,
                            newItem: CategoryItem
                        ): Boolean {
                            return false
                        }

                        override fun areContentsTheSame(
                            oldItem: CategoryItem,
                            newItem: CategoryItem
                        ): Boolean {
                            return false
                        }

                    }
                }

                /**
                 * Set by setupRecyclerview before the list is submitted; the default does nothing.
                 */
                var doOnViewDocumentsClick: (CategoryItem) -> Unit = {}

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CategoryItemViewHolder {
                    // viewType carries the layout id from getItemViewType, so it is inflated
                    // directly; attachToRoot is false because RecyclerView adds the row itself.
                    val binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    ) as ViewDataBinding
                    return CategoryItemViewHolder(binding)
                }

                /**
                 * Returns a layout id instead of a small index, which onCreateViewHolder then
                 * inflates.
                 */
                override fun getItemViewType(position: Int): Int {
                    super.getItemViewType(position)
                    return R.layout.item_document_category
                }

                override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
                    val categoryItem = getItem(position)
                    holder.bind(categoryItem)
                }

                inner class CategoryItemViewHolder(val binding: ViewDataBinding) :
                    RecyclerView.ViewHolder(binding.root) {

                    fun bind(item: CategoryItem) {
                       // The cast holds because only item_document_category is ever inflated; any
                       // other binding would throw ClassCastException here.
                       val categoryItemBinding =  binding as ItemDocumentCategoryBinding
                        with(categoryItemBinding) {
                            this.categoryItem = item
                            // The listener captures this row's item, so a recycled holder gets a
                            // fresh listener on each bind.
                            root.setOnClickListener { doOnViewDocumentsClick.invoke(item) }
                        }
                        // Applies the new item to the views right away instead of on the next
                        // frame, so a recycled row does not briefly show old data.
                        categoryItemBinding.executePendingBindings()
                    }
                }

            }
        }

        /**
         * A singleton, since the loading state carries no data; bind does nothing and the
         * placeholder animation is driven by startShimmer and stopShimmer.
         */
        object Loading : Categories<ShimmerBinding>(), Shimmer {
            override fun bind(binding: ShimmerBinding) {}

            @LayoutRes
            override fun layoutId() = R.layout.shimmer

            override fun canBeReplacedWith(state: ExploreUI<out ViewDataBinding>) =
                state is Categories.Failed || state is Categories.Loaded

            /**
             * Both shimmer methods ignore any binding that is not a ShimmerBinding, so calling
             * them with another state's binding does nothing.
             */
            override fun <T : ViewDataBinding> startShimmer(binding: T) {
                if (binding is ShimmerBinding) {
                    binding.shimmerLayout.startShimmerAnimation()
                }
            }

            override fun <T : ViewDataBinding> stopShimmer(binding: T) {
                if (binding is ShimmerBinding) {
                    binding.shimmerLayout.stopShimmerAnimation()
                }
            }
        }
    }
}
