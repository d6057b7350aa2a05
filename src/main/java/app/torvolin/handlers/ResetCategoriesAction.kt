package app.torvolin.handlers

import app.files.visible
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity

internal class ResetCategoriesAction(
    private val activity: IssuerCategoryActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.viewDataBinding.imageView21.visible()
        activity.viewDataBinding.searchEdittext.setText("")
        // Falls back to an empty list when the categories are null or empty or the first entry's
        // docs are null.
        val categories =
            activity.viewModel.parentExploreCategories?.firstOrNull()?.docs ?: emptyList()
        activity.updateCategoriesRecyclerview(categories)
    }
}
