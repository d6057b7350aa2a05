/*
 * Publishes a Loading entry to the main UI list, then refetches categories with retry enabled.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Categories
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun TorvoLinViewModel.CategoriesRefreshLambda() {
        updateMainUIListAndEmitUpdate(Categories.Loading)
        getCategories(retry = true)
    }
