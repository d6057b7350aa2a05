package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.appbar.search.AppBarSearchWatcher
import app.appbar.search.SearchListener
import app.databinding.SettingsToolbarBinding
import app.ui.DelayedTextWatcher
import `in`.gov.norbelix.negd.g2c.R

/**
 * The app bar of the list screens: back, title, sub-heading (the count), sort heading and sort
 * button, and a search field whose text goes to the screen's [SearchListener] (after a short
 * pause while typing, and at once on the keyboard's search action).
 */
class CommonListAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: SettingsToolbarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_list_app_bar, this, true)

    /** The screen that gets the search text, the search action and the close click. */
    @JvmField
    var commonSearchViewListeners: SearchListener? = null

    @JvmField
    var searchTextWatcher: DelayedTextWatcher? = null

    init {
        // A screen's layout may name the bar's title and search hint (android:title, android:hint).
        val names = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.title)) // in id order
        names.getString(1)?.let { setTitle(it) }
        names.getString(0)?.let { setSearchHintText(it) }
        names.recycle()
    }

    /** What is typed in the search field, trimmed. */
    val searchValue: String
        get() = binding.searchEditText.text.toString().trim()

    fun setCommonSearchViewListeners(listener: SearchListener) {
        commonSearchViewListeners = listener
        if (searchTextWatcher == null) {
            val watcher = DelayedTextWatcher(500L, AppBarSearchWatcher(this))
            searchTextWatcher = watcher
            binding.searchEditText.addTextChangedListener(watcher)
            binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    watcher.removeMessages()
                    commonSearchViewListeners?.onSearchActioned(actionId, searchValue)
                    true
                } else {
                    false
                }
            }
            binding.closeIcon.setOnClickListener { view ->
                binding.searchEditText.text.clear()
                watcher.removeMessages()
                commonSearchViewListeners?.onSearchCloseClicked(view)
            }
        }
    }

    fun onAppBarBackClicked(onClick: (View) -> Unit) {
        binding.setOnBackClick(onClick)
        binding.backIcon.setOnClickListener { onClick(it) }
    }

    fun onSortSettingsClicked(onClick: (View) -> Unit) {
        binding.setOnSortSettingsClicked(onClick)
        binding.sortIcon.setOnClickListener { onClick(it) }
    }

    fun onBarSettingsClicked(onClick: (View) -> Unit) {
        binding.setOnBarSettingsClick(onClick)
        binding.barSettingsIcon.setOnClickListener { onClick(it) }
    }

    /** The title line shows once a screen names its title (the layout keeps it gone until then). */
    fun setTitle(title: String?) {
        binding.titleText.text = title ?: ""
        binding.titleText.visibility = View.VISIBLE
    }

    /** The line under the title, for example the number of items shown. */
    fun setSubHeadingText(text: CharSequence?) {
        binding.subtitleText.text = text ?: ""
    }

    /** The sort line: [headingRes] (e.g. "Sort by") followed by [sortText], in [colorRes] or after that icon (callers pass either). */
    fun setSortHeading(headingRes: Int, colorRes: Int, sortText: String) {
        binding.countText.text = context.getString(headingRes) + " " + sortText
        if (resources.getResourceTypeName(colorRes) == "color") {
            binding.countText.setTextColor(ContextCompat.getColor(context, colorRes))
        } else {
            binding.countText.setCompoundDrawablesRelativeWithIntrinsicBounds(colorRes, 0, 0, 0)
        }
    }

    /** The sort line and sort button show only while the list has [count] > 0 items to sort. */
    fun setSortFilterVisibility(count: Int) {
        val visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.countText.visibility = visibility
        binding.sortIcon.visibility = visibility
    }

    fun setSearchHintText(hint: String?) {
        binding.searchEditText.hint = hint ?: ""
    }
}
