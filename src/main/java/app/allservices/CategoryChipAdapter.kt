package app.allservices

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData

/**
 * The category chips above the all-services list. At most one chip is selected
 * ([selectedCategoryName]); a tap reports the category id, the position and whether the chip was
 * selected before ([onCategoryClick]), the category "1000" opens its own screen ([onCydaRelClick]).
 */
class CategoryChipAdapter(
    listCategory: List<CategoryData>,
    onCategoryClick: (String, Int, Boolean) -> Unit,
    onDeptChipClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryChipViewHolder>() {

    /** The chips in their shown order; the view model reorders this list in place. */
    val listCategoryData: MutableList<CategoryData> = ArrayList(listCategory)

    var selectedCategoryName: String? = null

    var lastSelected: Int = -1

    var onCategoryClick: ((String, Int, Boolean) -> Unit)? = onCategoryClick

    var onCydaRelClick: ((Int) -> Unit)? = onDeptChipClick

    /** Shows [list], with the category [selectedCategoryId] (if any) selected. */
    fun setCategory(selectedCategoryId: String?, list: List<CategoryData>) {
        val categories = ArrayList(list)
        listCategoryData.clear()
        listCategoryData.addAll(categories)
        if (!selectedCategoryId.isNullOrEmpty()) {
            selectedCategoryName = listCategoryData.firstOrNull { it.categoryId.equals(selectedCategoryId, true) }?.categoryName
        }
        notifyDataSetChanged()
    }

    fun unselectCategories() {
        selectedCategoryName = null
        lastSelected = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listCategoryData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryChipViewHolder {
        val chip = Chip(parent.context)
        chip.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chip.isCheckable = false
        return CategoryChipViewHolder(this, chip)
    }

    override fun onBindViewHolder(holder: CategoryChipViewHolder, position: Int) {
        holder.bind(listCategoryData[position])
    }
}
