/*
 * A compound view that inflates a titled list section and switches it between a shimmer loader,
 * the scheme list, an error or permission panel, and a "see all" label. The constructor reads XML
 * attributes for the title, loader layout, adapter type, date visibility, visible-item limit and
 * scroll orientation. setupAdapter has to run before list updates have any effect, because every
 * adapter call is null-safe and does nothing until then. The update methods hide the loader and
 * error panels, push the list into the adapter, and size the "see all" label. changeLocationLayout
 * shows an error state and empties the adapter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderBinding5
import app.scheme2.SchemeAdapter
import app.scheme2.SchemeHitsClickListener
import app.ui.AppUtils
import app.files.startShimmerAnimation
import com.facebook.shimmer.ShimmerFrameLayout
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import scheme.list.SchemeListClickListener
import scheme.list.SchemeListIncludeListener

class SchemeListInclude(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so layout_dashboard_scheme_list is added as a child of this layout
     * rather than replacing it.
     */
    private val binding: HeaderBinding5 =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_dashboard_scheme_list, this, true
        )

    /**
     * Read only when setupAdapter builds the adapter, so changing it afterwards does not affect
     * the current adapter.
     */
    var adapterType: Int = 0
    var schemeListViewClickListener: SchemeListIncludeListener? = null
    /**
     * Passed to the adapter in setupAdapter, and also read again on every call to
     * updateSeeAllLabel.
     */
    var maxVisibleCount = 5
    var schemeAdapter: SchemeAdapter? = null
    /**
     * setupAdapter inflates this layout twice into the shimmer container, so it must be set before
     * that call.
     */
    var loaderLayoutId: Int = R.layout.item_home_loader

    init {
        // Every attribute read happens before recycle() at the end of init, because the TypedArray
        // cannot be used after it is recycled.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SchemeListInclude
            )
        binding.header = typedArray.getString(R.styleable.SchemeListInclude_scheme_include_title)
        if(typedArray.hasValue(R.styleable.SchemeListInclude_scheme_include_item_type)){
            // The hasValue check keeps the field's default when the attribute is absent.
            loaderLayoutId = typedArray.getResourceId(R.styleable.SchemeListInclude_scheme_include_item_type, R.layout.item_home_loader)
        }
        adapterType =
            typedArray.getInt(R.styleable.SchemeListInclude_scheme_include_adapter_type, adapterType)
        // The attribute defaults to true. When it is false the date view becomes INVISIBLE rather
        // than GONE, so it still takes up its space.
        if (!typedArray.getBoolean(R.styleable.SchemeListInclude_scheme_include_date_visibility, true)) {
            binding.dateView.visibility = INVISIBLE
        } else {
            binding.dateView.visibility = VISIBLE
        }
        maxVisibleCount = typedArray.getInt(R.styleable.SchemeListInclude_scheme_include_max_visible, 5)
        // Orientation defaults to horizontal, and reverseLayout is always false.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                context,
                typedArray.getInt(R.styleable.SchemeListInclude_scheme_include_orientation, LinearLayoutManager.HORIZONTAL),
                false)

        // Each tappable view gets its own integer code. Codes 0 and 1 are set here, and codes 2
        // and 3 are set in changeLocationLayout.
        binding.tvSeeAll.setOnClickListener(SchemeListClickListener(this, 0))
        binding.emptyView.setOnClickListener(SchemeListClickListener(this, 1))

        typedArray.recycle()
    }

    /**
     * The label uses the given size rather than the list length. For example, a 5-item list with
     * size 12 and maxVisibleCount 5 shows the label formatted with 12.
     */
    fun refreshSchemeList(list: List<Any>, size: Int, reverseList: Boolean) {
        schemeAdapter?.updateSchemeList(if (reverseList) list.asReversed() else list)
        updateSeeAllLabel(size)
    }

    /**
     * A null list is ignored entirely, so the loader stays as it was. When changeNoDataLayout is
     * true, the button panel, container panel and loader are left untouched.
     */
    fun updateSchemeList(list: List<Any>?, changeNoDataLayout: Boolean = false, reverseList: Boolean = false) {
        if (list != null) {
            if (!changeNoDataLayout) {
                binding.buttonsLayout.visibility = GONE
                binding.containerLayout.visibility = GONE

                hideSchemeLoader()
            }
            refreshSchemeList(list, reverseList)
        }
    }

    /**
     * Here the label count is simply the list length.
     */
    fun refreshSchemeList(list: List<Any>, reverseList: Boolean) {
        schemeAdapter?.updateSchemeList(if (reverseList) list.asReversed() else list)
        updateSeeAllLabel(list.size)
    }

    /**
     * Same steps as the other overload, except that the reported size is passed on for the label
     * instead of the list length.
     */
    fun updateSchemeList(
        list: List<Any>?,
        size: Int,
        changeNoDataLayout: Boolean = false,
        reverseList: Boolean = false
    ) {
        if (list != null) {
            if (!changeNoDataLayout) {
                binding.buttonsLayout.visibility = GONE
                binding.containerLayout.visibility = GONE

                hideSchemeLoader()
            }
            refreshSchemeList(list, size, reverseList)
        }
    }

    /**
     * With maxVisibleCount 5: size 0 hides the whole section, size 3 hides only the label, and
     * size 8 shows the label formatted with 8.
     */
    private fun updateSeeAllLabel(size: Int) {
        if (size != 0) {
            binding.tvSeeAll.apply {
                if (size <= maxVisibleCount) {
                    visibility = GONE
                } else {
                    AppUtils.setHtmlText(this, context.getString(R.string.content_see_all, size.toString()))
                    // The text is read back after setHtmlText, so this must follow that call. The
                    // accessibility text combines the label text with the header.
                    contentDescription = resources.getString(R.string.content_see_all_accessibility,
                        binding.tvSeeAll.text.toString(),
                        binding.header)
                    visibility = VISIBLE
                }
            }
            binding.root.visibility = VISIBLE
        } else {
            binding.root.visibility = GONE
        }
    }

    /**
     * Showing the loader hides the panels and the label. Hiding it goes through hideSchemeLoader,
     * which makes the date view visible again even if hideTitle had hidden it.
     */
    fun changeLoader(show: Boolean, hideTitle: Boolean = false) {
        if (show) {
            if(hideTitle) {
                binding.dateView.visibility = GONE
            }
            binding.buttonsLayout.visibility = GONE
            binding.containerLayout.visibility = GONE
            binding.tvSeeAll.visibility = GONE
            showSchemeLoader()
        } else {
            hideSchemeLoader()
        }
    }

    /**
     * The container is hidden first and only the matching branch shows it again. Codes 1001 and
     * 1002 both fill the title from errorStringId and make the subtitle tappable, with codes 2 and
     * 3 respectively. Any other error changes text only when an adapter exists with an empty list.
     * Every path then hides the shimmer, empties the adapter and hides the label.
     */
    fun changeLocationLayout(errorResponse: ErrorApiResponse, isNetworkConnected: Boolean) {
        binding.containerLayout.visibility = GONE
        if (errorResponse.errorCode == 1001) {
            binding.titleView.text = context.getString(errorResponse.errorStringId)
            binding.containerLayout.visibility = VISIBLE
            binding.subtitleView.text = context.getString(R.string.allow_location_title)
            binding.subtitleView.setOnClickListener(SchemeListClickListener(this, 2))
        } else if (errorResponse.errorCode == 1002) {
            binding.titleView.text = context.getString(errorResponse.errorStringId)
            binding.subtitleView.text = context.getString(R.string.action_settings)
            binding.containerLayout.visibility = VISIBLE
            binding.subtitleView.setOnClickListener(SchemeListClickListener(this, 3))
        } else if (schemeAdapter != null && schemeAdapter?.schemeList != null && schemeAdapter?.schemeList?.isEmpty() == true) {
            if (!isNetworkConnected) {
                binding.root.visibility = VISIBLE
                binding.countView.setText(R.string.no_internet)
            } else {
                // An errorStringId of 0 is treated as "no message", and the whole section is
                // hidden instead.
                if (errorResponse.errorStringId != 0) {
                    binding.countView.text = context.getString(errorResponse.errorStringId)
                } else {
                    binding.root.visibility = GONE
                }

            }
            binding.buttonsLayout.visibility = VISIBLE
        }
        binding.llInnerShimmer.visibility = GONE

        // After this, getSchemeListSize returns 0, so changeSchemeListViewVisibility can toggle
        // the section.
        schemeAdapter?.updateSchemeList(emptyList())
        binding.tvSeeAll.visibility = GONE
    }

    /**
     * Only an empty list is affected, so a section that has items is never hidden by this method.
     */
    fun changeSchemeListViewVisibility(isVisible: Boolean) {
        if (getSchemeListSize() == 0) {
            binding.root.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    val mainView: View
        get() = binding.main

    /**
     * Returns an empty list before setupAdapter has run.
     */
    val schemeList: List<Any>
        get() = schemeAdapter?.schemeList ?: emptyList()

    fun getSchemeListSize(): Int {
        return schemeAdapter?.schemeList?.size ?: 0
    }

    /**
     * Also restores the date view, which undoes the hideTitle option of changeLoader.
     */
    fun hideSchemeLoader() {
        binding.dateView.visibility = VISIBLE
        binding.llInnerShimmer.visibility = GONE
    }

    fun notifyAdapter() {
        schemeAdapter?.notifyList()
    }

    /**
     * Builds the adapter from the current adapterType and maxVisibleCount. It then fills the
     * shimmer container with two loader rows and leaves them visible until an update or
     * changeLoader(false) hides them.
     */
    fun setupAdapter(list: ArrayList<Any>, schemeListViewClickListener: SchemeListIncludeListener, adapterListener: SchemeHitsClickListener) {
        this.schemeListViewClickListener = schemeListViewClickListener
        schemeAdapter = SchemeAdapter(list, adapterListener, adapterType, maxVisibleCount)
        binding.recyclerView.adapter = schemeAdapter
        val llInnerShimmer: LinearLayoutCompat = binding.llInnerShimmer
        val sflContainer: ShimmerFrameLayout = binding.sflContainer
        // Add two views
        for (i in 0..1) {
            val view: View = LayoutInflater.from(context).inflate(loaderLayoutId, null)
            llInnerShimmer.addView(view)
        }
        sflContainer.startShimmerAnimation()
        llInnerShimmer.visibility = VISIBLE
    }

    /**
     * Unlike changeLoader(true), this only shows the shimmer and leaves the other panels and the
     * label as they are.
     */
    fun showSchemeLoader() {
        binding.llInnerShimmer.visibility = VISIBLE
    }

}
