/*
 * Models the banner area as two UI states, each with its own layout and binding type. Loaded fills
 * a horizontal RecyclerView with banner images, adds a page indicator, spacing and page snapping,
 * and hands the list to a ListAdapter that matches banners by bannerId. Loading is a shimmer
 * placeholder whose start and stop calls drive its shimmer layout. Each state's canBeReplacedWith
 * says which incoming state may take its place.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBinding
import app.databinding.RecyclerBinding4
import app.databinding.ShimmerBinding7
import app.files.SpacingItemDecoration
import app.files.loadUrl
import app.files.stopShimmerAnimation
import app.ui.PageIndicatorDecoration
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.Banner

sealed class BannersItem<T : ViewDataBinding> : MainUI<T> {

    data class Loaded(
        val banners: List<Banner>,
    ) : BannersItem<RecyclerBinding4>() {

        /**
         * Kept per Loaded instance and attached only when the RecyclerView has no fling listener
         * yet.
         */
        val pagerSnapHelper = PagerSnapHelper()

        override fun layoutId() = 2131558761

        override fun bind(binding: RecyclerBinding4) {
            binding.apply {
                recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The check keeps repeated bind calls on the same RecyclerView from stacking
                    // another indicator and spacing decoration each time.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(PageIndicatorDecoration())
                        addItemDecoration(
                            SpacingItemDecoration(
                                resources.getDimension(2131165267).toInt()
                            )
                        )
                    }
                    // Attaching sets the RecyclerView's fling listener, so a non-null one means a
                    // snap helper is already attached; SnapHelper throws IllegalStateException if
                    // attached over an existing listener.
                    if (onFlingListener == null) {
                        pagerSnapHelper.attachToRecyclerView(recyclerView)
                    }

                    // A fresh adapter is created on every bind, so the list is shown whole instead
                    // of diffed against an earlier submission.
                    with(BannersRecyclerAdapter()) {
                        submitList(banners)
                        adapter = this
                    }
                }
            }
        }

        /**
         * Only the Loading placeholder may replace a shown banner list; any other state, another
         * Loaded included, gives false.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is Loading
        }

        class BannersRecyclerAdapter() :
            ListAdapter<Banner, BannersRecyclerAdapter.BannersViewHolder>(differCallback) {

            class BannersViewHolder(val binding: ImageBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun bind(item: Banner) {
                    binding.apply {
                        image.loadUrl(item.imgUrl)
                        executePendingBindings()
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BannersViewHolder {
                return BannersViewHolder(
                    ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: BannersViewHolder, position: Int) {
                holder.bind(getItem(position))
            }

            companion object {

                /**
                 * Same bannerId means the same banner; data class equality then decides whether
                 * its view must be rebound.
                 */
                val differCallback = object : DiffUtil.ItemCallback<Banner>() {

                    override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                        return oldItem.bannerId == newItem.bannerId
                    }

                    override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                        return oldItem == newItem
                    }
                }
            }
        }
    }

    object Loading : BannersItem<ShimmerBinding7>(), Shimmer {

        override fun layoutId() = 2131558762

        override fun bind(binding: ShimmerBinding7) {
            // no-op
        }

        /**
         * The placeholder gives way only to ProfileItem.Loaded; every other state returns false.
         */
        override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
            return state is ProfileItem.Loaded
        }

        /**
         * The binding is generic, so the type check makes any binding other than ShimmerBinding7 a
         * no-op.
         */
        override fun <T : ViewDataBinding> startShimmer(binding: T) {
            if (binding is ShimmerBinding7) {
                binding.shimmerLayout.startShimmer()
            }
        }

        override fun <T : ViewDataBinding> stopShimmer(binding: T) {
            if (binding is ShimmerBinding7) {
                binding.shimmerLayout.stopShimmerAnimation()
            }
        }
    }
}
