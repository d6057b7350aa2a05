/*
 * Posts the explore categories Loading item, then calls getCategories(true), so the Loading item
 * is already in the list when that call starts.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal class LoadCategoriesLambda(
    private val viewModel: TorvoLinViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateExploreUIListAndEmitUpdate(ExploreUI.Categories.Loading)
        viewModel.getCategories(true)
    }
}
