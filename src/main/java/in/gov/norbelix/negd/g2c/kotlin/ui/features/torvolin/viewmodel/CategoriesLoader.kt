/*
 * Publishes the category list to both the main and explore screens. If oldIssuedDocs is set, it
 * first requests a token through the old issued-docs API. It then calls fetchCategories only when
 * the view model's category cache is empty, otherwise it reuses the cache. On failure, each screen
 * gets its own Failed item with a retry launcher bound to the same view model.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import apiresult.ApiError
import apiresult.ApiSuccess

// Loads the TorvoLin categories (fetching them only when none are cached) and
// publishes them to both the main list and the explore list.
class CategoriesLoader(
    private val oldIssuedDocs: Boolean,
    private val model: TorvoLinViewModel,
) {
    suspend operator fun invoke() {
        // This step runs whenever the flag is set, even when categories are already cached and no
        // fetch follows.
        if (oldIssuedDocs) {
            model.tokenByOldIssuedDocsApi()
        }
        if (model.categories.isEmpty()) {
            // A result that is neither ApiSuccess nor ApiError falls into the empty else branch,
            // and neither list is updated.
            when (val res = model.apiRepository.fetchCategories()) {
                is ApiSuccess -> {
                    // Clearing before adding replaces the cache rather than appending, so a
                    // repeated successful fetch cannot duplicate entries.
                    model._categories.clear()
                    model._categories.addAll(res.data)
                    val dCategories = model.configure(Categories.Loaded(model.categories))
                    model.updateMainUIListAndEmitUpdate(dCategories)

                    val exploreCategories = model.configure<ExploreUI.Categories>(ExploreUI.Categories.Loaded(model.categories), )
                    model.updateExploreUIListAndEmitUpdate(exploreCategories)
                }

                is ApiError -> {
                    // The cache is left untouched on error, so categories stays empty and the next
                    // invocation fetches again.
                    val dCategories = Categories.Failed(res.message)
                    dCategories.doOnRetryClick = LaunchCategoriesLoading(model)
                    model.updateMainUIListAndEmitUpdate(dCategories)

                    val exploreCategories = ExploreUI.Categories.Failed(res.message)
                    exploreCategories.doOnRetryClick = LaunchExploreCategoriesLoading(model)
                    model.updateExploreUIListAndEmitUpdate(exploreCategories)
                }
                else -> {}
            }
        } else {
            // This is the cached path: the same Loaded items are rebuilt from the existing list
            // without any network call.
            val dCategories = model.configure(Categories.Loaded(model.categories))
            model.updateMainUIListAndEmitUpdate(dCategories)

            val exploreCategories = model.configure<ExploreUI.Categories>(ExploreUI.Categories.Loaded(model.categories))
            model.updateExploreUIListAndEmitUpdate(exploreCategories)
        }
    }
}
