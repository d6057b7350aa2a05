/*
 * Builds the category rows from the interactor's category data. Each bind stores the category's
 * subcategories under its name in subCategoryIndexMap and turns any pending selected values for
 * its id into subcategory indexes kept per row position. Each row then shows the category name and
 * how many of its subcategories are selected.
 */
package app.filter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.states.FilterOptionsProvider
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView
import java.util.LinkedList

class CategoryRecyclerAdapter(
    val filterView: FilterView,
    val interactor: FilterInteractor
) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CategoryViewHolder(
        this, LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.list_item_category,
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        // The id is used both to fetch the subcategories and as the key for pending selections in
        // selectionValueMap.
        val id =
            (interactor as FilterOptionsProvider).getCategoryId(position)
        val name = (interactor as FilterOptionsProvider).getCategoryName(position)
        val subCategories = (interactor as FilterOptionsProvider).getSubCategories(id)
        // Stored on every bind so that showResults can later turn selected indexes back into
        // subcategory strings.
        filterView.subCategoryIndexMap[(interactor as FilterOptionsProvider).getCategoryName(
            position
        )] = subCategories
        if (id in filterView.selectionValueMap) {
            val list = filterView.selectionValueMap[id]!!
            val lists = subCategories.filterIndexed { index, s ->
                val isSelected = s.substringBefore('^') in list
                if (isSelected) {
                    // Appends the index to this position's list, or starts a new list with it.
                    if (position in filterView.selectedSubCategoriesByCategory) {
                        filterView.selectedSubCategoriesByCategory[position]!!.add(index)
                    } else
                        filterView.selectedSubCategoriesByCategory[position] = LinkedList<Int>().apply {
                            add(index)
                        }
                }
                isSelected
            }
            // Dropping the pending entry stops a later rebind of the same row from adding the same
            // indexes a second time.
            filterView.selectionValueMap.remove((interactor as FilterOptionsProvider).getCategoryId(position))
        }
        // A row with no entry in selectedSubCategoriesByCategory shows a count of 0.
        holder.bind(
            name,
            filterView.selectedSubCategoriesByCategory[position]?.size ?: 0
        )
    }

    override fun getItemCount() =
        (interactor as FilterOptionsProvider).getCategoriesCount()

    /**
     * On Category Selected
     */
    var onCategoryClick: ((List<String>, Int) -> Unit)? = null
}
