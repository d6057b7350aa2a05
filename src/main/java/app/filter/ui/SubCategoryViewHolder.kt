package app.filter.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.R

class SubCategoryViewHolder(
    private val adapter: SubCategoryAdapter,
    val subCategoryView: View
) :
    RecyclerView.ViewHolder(subCategoryView) {

    val nameText = subCategoryView.findViewById<TextView>(R.id.nameTxt)   /* TextView which will hold subcategory name */
    val rootLayout = subCategoryView.findViewById<ConstraintLayout>(R.id.rootLayout)
    val checkBox = subCategoryView.findViewById<ImageView>(com.just.agentweb.R.id.checkbox)
    val detailText = subCategoryView.findViewById<TextView>(R.id.detailTxt)   /* TextView which will hold subcategory description */

    /**
     * subCategoryName has the form "name^detail", so "Pension^Monthly" gives "Pension" and
     * "Monthly". Without '^' the whole string is the name and the detail is empty. A missing
     * isSubCategorySelected callback counts as not selected.
     */
    fun bind(subCategoryName: String) {

        // Whether the current sub-category is in the selected sub-categories list for the parent category
        checkBox.isSelected = adapter.subCategorySelected?.invoke(
            adapterPosition
        ) as? Boolean ?: false

        val nameSplit = subCategoryName.substringBefore('^')
        val detailSplit = subCategoryName.substringAfter('^', "")
        // Screen readers get the selection state, name and detail in one description.
        rootLayout.contentDescription = adapter.view.context.getString(
            R.string.subcategoryItem,
            if (checkBox.isSelected) adapter.view.context.getString(
                R.string.selected
            ) else adapter.view.context.getString(R.string.checkbox),
            nameSplit,
            detailSplit
        )

        // The view's selection handling runs first and the adapter callback runs after it.
        // A tap toggles the selection and refreshes the checkbox and its description.
        subCategoryView.setOnClickListener(
            SubCategoryClickHandler(adapter, this, adapter.view, nameSplit, detailSplit, 0)
        )

        nameText.text = nameSplit
        detailText.text = detailSplit
    }
}
