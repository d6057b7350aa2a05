/*
 * Shows banners as a horizontal, page-snapping RecyclerView carousel that advances itself on a
 * timer. bind sets up the list, attaches the snap helper, hands the banners to a BannerAdapter
 * wired to onBannerItemClick, and starts auto-scroll when there are two or more. startAutoScroll
 * and stopAutoScroll share one job on a main-thread scope, and the scroll loop asks the same snap
 * helper which item is showing.
 */
package app.caldaro.callbacks

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.RecyclerOnlyBinding
import app.files.SpacingItemDecoration
import app.helpers.BannerUtilsKt.collectionSortListById
import app.sidemenu.callbacks.ViewTouchListener
import app.ui.ExceptionUtils
import app.ui.PageIndicatorDecoration
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.AutoScrollable
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * As a data class, equals and hashCode use only banners, so the job, scope and click callback play
 * no part in comparisons.
 */
data class BannerCarouselItem(val banners: List<BannerData>) : BaseShimmerState<RecyclerOnlyBinding>(null), AutoScrollable {
    override fun layoutId(): Int = R.layout.recycler_only
    private var autoScrollJob: Job? = null
    private val snapHelper = PagerSnapHelper()
    private val intervalMillis = 3000L // Default interval
    /**
     * Uses the main dispatcher because the loop touches views, and the SupervisorJob keeps a
     * failed loop from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Captured when bind builds the adapter, so a new value reaches the list only on the next
     * bind.
     */
    var onBannerItemClick: (BannerData) -> Unit = IgnoreBannerCallback

    /**
     * Returns true only for a ShimmerState2, so any other state, including another banner
     * carousel, gets false.
     */
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        return state is ShimmerState2 // Loaded can replace shimmer
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(binding: RecyclerOnlyBinding) {
        val recyclerView = binding.recyclerView
        // Set up RecyclerView configuration
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // Set as horizontal slideshow
        if (recyclerView.itemDecorationCount < 2) {
            // Both decorations are added together, so a view that starts with none reaches a count
            // of 2 on the first bind, and later binds add no duplicates.
            recyclerView.addItemDecoration(PageIndicatorDecoration())
            val horizontalSpacing =
                recyclerView.resources.getDimension(R.dimen.space_12).toInt()
            recyclerView.addItemDecoration(SpacingItemDecoration(horizontalSpacing))
        }
        try {
            // Throws IllegalStateException when the view already carries another fling listener,
            // such as a recycled view still attached to a previous item's snap helper; the error
            // is logged and binding goes on.
            snapHelper.attachToRecyclerView(recyclerView)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        val adapter = BannerAdapter(onBannerItemClick)
        // Sort the banners list by id
        val bannersCopy = banners
        collectionSortListById(bannersCopy)
        // Submit the sorted list to the adapter
        adapter.submitList(bannersCopy)
        recyclerView.adapter = adapter
        // Start auto-scrolling if there are multiple items
        binding?.apply {
            if (bannersCopy.size > 1) {
                startAutoScroll(binding)
            }
            // Pause auto-scroll when recyclerview is being touched
            recyclerView.setOnTouchListener(ViewTouchListener(3,this@BannerCarouselItem, binding))
        }
    }

    override fun <T : ViewDataBinding> startAutoScroll(binding: T) {
        // Only scroll when there are multiple items
        if (banners.size <= 1) return

        autoScrollJob?.cancel() // Cancel any existing timer
        // Start the timer
        autoScrollJob = scope.launch {
            // Wait one interval before the first scroll, unless cancelled
            if (isActive) {
                delay(intervalMillis.toDuration(DurationUnit.MILLISECONDS))
                // Each tick waits 3000 ms; if the binding is not a RecyclerOnlyBinding nothing
                // scrolls, yet the loop keeps running until cancelled.
                while (isActive) {
                    (binding as? RecyclerOnlyBinding)?.recyclerView?.let { recyclerView ->
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        val snapView = snapHelper.findSnapView(layoutManager)
                        // When no snap view is found the position counts as 0. With four banners
                        // (lastIndex 3), position 1 smooth-scrolls to 2, while position 3 wraps
                        // and jumps to 0 without animation.
                        val currentPosition = snapView?.let { layoutManager?.getPosition(it) } ?: 0

                        // Calculate next position, loop back to 0 if at the end
                        val nextPosition = if (currentPosition >= banners.lastIndex) {
                            0
                        } else {
                            currentPosition + 1
                        }

                        // Scroll to next position
                        if (nextPosition == 0) {
                            recyclerView.scrollToPosition(0)
                        } else {
                            recyclerView.smoothScrollToPosition(nextPosition)
                        }
                    }
                    if (isActive) {
                        delay(intervalMillis.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }
        }
    }

    override fun <T : ViewDataBinding> stopAutoScroll(binding: T) {
        // Cancels only the job, and the scope stays alive, so startAutoScroll can launch again
        // later.
        autoScrollJob?.cancel()
    }

    override fun toString(): String = "Loaded(banners=$banners)"
}
