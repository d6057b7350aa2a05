package `in`.gov.norbelix.negd.g2c.kotlin.ui.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.ui.CategoryClickLambda
import app.filter.ui.CategoryRecyclerAdapter
import app.filter.ui.FilterInteractor
import app.filter.ui.FilterMediator
import app.filter.ui.FilterMediator2
import app.filter.ui.FilterViewClickListener
import app.filter.ui.SearchTextWatcher
import app.filter.ui.StringDiffCallback
import app.filter.ui.SubCategoryAdapter
import app.filter.ui.SubCategorySelectedLambda
import app.filter.ui.SubCategoryToggleLambda
import `in`.gov.norbelix.negd.g2c.R
import java.util.LinkedList

/**
 * Two-pane filter: categories on the left, the chosen category's sub-categories (with a search box)
 * on the right, and a results button. Selections are kept as indexes: category position to the
 * indexes of its selected sub-categories. The data comes from [interactor].
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Category position to the indexes of its selected sub-categories. */
    @JvmField val selectedSubCategoriesByCategory = HashMap<Int, MutableList<Int>>()

    /** Position of the category whose sub-categories are shown. */
    @JvmField var currentCategoryId = 0

    /** While searching: the full-list index of each sub-category shown. */
    @JvmField val searchIndexList = ArrayList<Int>()

    /** Category name to its sub-category list, filled as categories are bound. */
    @JvmField val subCategoryIndexMap = HashMap<String, List<String>>()

    /** Preselected sub-category names per category id, consumed on each category's first bind. */
    @JvmField val selectionValueMap = HashMap<String, List<String>>()

    @JvmField val mediator: FilterMediator = FilterMediator2(this)

    /** Background of the reset confirmation dialog. */
    @JvmField val colorDrawable = ColorDrawable(Color.WHITE)

    @JvmField val searchEditText: EditText = EditText(context)
    @JvmField val searchIcon: ImageView = ImageView(context)
    @JvmField val searchBoxCloseIcon: ImageView = ImageView(context)
    @JvmField val categoriesRecyclerView: RecyclerView = RecyclerView(context)
    @JvmField val subCategoriesRecyclerView: RecyclerView = RecyclerView(context)
    @JvmField val resultsButton: TextView = TextView(context)
    private val searchContainer = LinearLayout(context)
    private val closeButton = TextView(context)
    private val resetButton = TextView(context)

    var interactor: FilterInteractor? = null
        set(value) {
            field = value
            if (value != null) setup(value)
        }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        closeButton.setText(R.string.close)
        val title = TextView(context).apply { setText(R.string.filter) }
        resetButton.setText(R.string.reset)
        header.addView(closeButton)
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(resetButton)
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val body = LinearLayout(context).apply { orientation = HORIZONTAL }
        body.addView(categoriesRecyclerView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        val right = LinearLayout(context).apply { orientation = VERTICAL }
        searchContainer.orientation = HORIZONTAL
        searchContainer.gravity = Gravity.CENTER_VERTICAL
        searchContainer.addView(searchEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        searchContainer.addView(searchIcon)
        searchContainer.addView(searchBoxCloseIcon)
        searchBoxCloseIcon.visibility = View.GONE
        right.addView(searchContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        right.addView(subCategoriesRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        body.addView(right, LayoutParams(0, LayoutParams.MATCH_PARENT, 2f))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))

        resultsButton.setText(R.string.apply)
        resultsButton.gravity = Gravity.CENTER
        addView(resultsButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        categoriesRecyclerView.layoutManager = LinearLayoutManager(context)
        subCategoriesRecyclerView.layoutManager = LinearLayoutManager(context)
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        searchBoxCloseIcon.setOnClickListener(FilterViewClickListener(this, 0))
        closeButton.setOnClickListener(FilterViewClickListener(this, 1))
        resultsButton.setOnClickListener(FilterViewClickListener(this, 2))
        resetButton.setOnClickListener(FilterViewClickListener(this, 3))
    }

    private fun setup(interactor: FilterInteractor) {
        selectedSubCategoriesByCategory.clear()
        selectionValueMap.clear()
        selectionValueMap.putAll(interactor.getSelectionValueMap())
        val categoryAdapter = CategoryRecyclerAdapter(this, interactor)
        categoryAdapter.onCategoryClick = CategoryClickLambda(this, categoryAdapter, interactor)
        categoriesRecyclerView.adapter = categoryAdapter
        val subCategoryAdapter = SubCategoryAdapter(this)
        subCategoryAdapter.onSubCategoryClick = SubCategoryToggleLambda(this, subCategoryAdapter)
        subCategoryAdapter.subCategorySelected = SubCategorySelectedLambda(this)
        subCategoriesRecyclerView.adapter = subCategoryAdapter
        // The results button is usable only once something is selected.
        if (selectionValueMap.isEmpty()) disable(resultsButton) else enable(resultsButton)
        if (interactor.getCategoriesCount() > 0) {
            val id = interactor.getCategoryId(0)
            mediator.onCategoryClicked(categoryAdapter, interactor.getSubCategories(id), id, 0)
        }
    }

    /** True while the search box holds text, so the list shows search results. */
    fun isShowingSearchedList(): Boolean = !searchEditText.text.isNullOrEmpty()

    fun enable(view: View) {
        view.isEnabled = true
        view.alpha = 1f
    }

    fun disable(view: View) {
        view.isEnabled = false
        view.alpha = 0.5f
    }

    fun setSearchContainerVisibility(visible: Boolean) {
        searchContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows [list] (search results) in the sub-category pane. */
    fun setupSubCategoryRecyclerview(list: List<String>) {
        (subCategoriesRecyclerView.adapter as? SubCategoryAdapter)?.submitList(list)
    }

    /** The full-list index of row [index]: mapped through the search results while searching. */
    fun positionOfSubCategoryInUi(isSearching: Boolean, index: Int): Int =
        if (isSearching) searchIndexList[index] else index

    fun isAnySubCategoryIsAlreadyAddedFromCurrentCategory(): Boolean =
        selectedSubCategoriesByCategory.containsKey(currentCategoryId)

    fun selectedCategoryDoNotHaveAnySubCategoriesSelected(): Boolean =
        !isAnySubCategoryIsAlreadyAddedFromCurrentCategory()

    /** Selected indexes of the shown category; only read after checking one is selected. */
    val currentlySelectedSubCategoriesOfCurrentCategory: MutableList<Int>
        get() = selectedSubCategoriesByCategory[currentCategoryId]!!

    val currentlyShowingSubcategoriesIndexes: List<Int>
        get() = selectedSubCategoriesByCategory[currentCategoryId] ?: emptyList()

    fun addFirstSubCategoryCurrentCategory(position: Int) {
        selectedSubCategoriesByCategory[currentCategoryId] = LinkedList<Int>().apply { add(position) }
    }

    companion object {
        /** Diff callback of the sub-category list (plain strings). */
        @Suppress("UNCHECKED_CAST")
        val diffCallback: DiffUtil.ItemCallback<String> = StringDiffCallback() as DiffUtil.ItemCallback<String>
    }
}
