/*
 * Puts ExploreCategories.Loading into the main UI list first, then refetches explore categories,
 * so Loading always comes before new data.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun TorvoLinViewModel.ExploreCategoriesRefreshLambda() {
        updateMainUIListAndEmitUpdate(ExploreCategories.Loading)
        getExploreCategories()
    }
