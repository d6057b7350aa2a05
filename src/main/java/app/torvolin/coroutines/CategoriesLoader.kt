/*
 * Loads the category list for both the main list and the explore list. It optionally refreshes the
 * token first, fetches categories only when the view model holds none, and then pushes one Loaded
 * or Failed item to each list.
 */
package app.torvolin.coroutines

import app.api.ApiError2
import app.api.ApiSuccess
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class CategoriesLoader(
    private val forceFetch: Boolean,
    private val viewModel: TorvoLinViewModel
) {
    suspend operator fun invoke() {
        // Refresh the TorvoLin token first when requested
        if (forceFetch) {
            viewModel.tokenByOldIssuedDocsApi()
        }
        // forceFetch does not bypass this check: a non-empty list is reused and no fetch happens,
        // even right after a token refresh.
        if (viewModel.categories.isEmpty()) {
            when (val result = viewModel.apiRepository.fetchCategories()) {
                is ApiSuccess -> viewModel.run {
                    // The list is replaced under listLock so the clear and addAll happen as one
                    // step, and the Loaded items below read categories after the swap.
                    synchronized(listLock) {
                        _categories.clear()
                        _categories.addAll(result.data)
                    }
                    updateMainUIListAndEmitUpdate(configure(Categories.Loaded(categories)))
                    updateExploreUIListAndEmitUpdate(configure(ExploreUI.Categories.Loaded(categories)))
                }
                is ApiError2 -> {
                    viewModel.updateMainUIListAndEmitUpdate(Categories.Failed(result.message)
                        .apply {
                            doOnRetryClick = { viewModel.getCategories(true) }
                        })

                    viewModel.updateExploreUIListAndEmitUpdate(
                        ExploreUI.Categories.Failed(result.message).apply {
                            // The two Failed items retry differently: this one goes through
                            // ExploreLoadCategoriesLaunch, which posts the Loading item first,
                            // while the main one calls getCategories(true) directly.
                            doOnRetryClick = ExploreLoadCategoriesLaunch(viewModel)
                        }
                    )
                }
            }
        } else {
            viewModel.run {
                updateMainUIListAndEmitUpdate(configure(Categories.Loaded(categories)))
                updateExploreUIListAndEmitUpdate(configure(ExploreUI.Categories.Loaded(categories)))
            }
        }
    }
}
