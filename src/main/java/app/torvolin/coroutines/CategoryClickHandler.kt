/*
 * Turns a category tap into a function value; each call starts a coroutine through launchDefault
 * that emits the category's explore event.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class CategoryClickHandler(private val viewModel: TorvoLinViewModel) :
    (CategoryItem) -> Unit {
    override fun invoke(cat: CategoryItem) {
        viewModel.launchDefault { emitExploreCategory(viewModel, cat) }
    }
}
