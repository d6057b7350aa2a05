/*
 * On a category tap, launches EmitCategoryItemLambda with the view model and the tapped category,
 * using the view model's launchDefault helper.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class CategoryClickHandler2(private val viewModel: TorvoLinViewModel) : (CategoryItem) -> Unit {
    override fun invoke(category: CategoryItem) {
        viewModel.launchDefault(block = EmitCategoryItemLambda(viewModel, category)
        )
    }
}
