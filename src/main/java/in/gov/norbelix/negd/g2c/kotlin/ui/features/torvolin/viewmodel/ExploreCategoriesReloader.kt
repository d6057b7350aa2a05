/*
 * Reloads explore categories by first showing a Loading state in the main UI list and then
 * fetching the categories again.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreCategories

internal suspend fun reloadExploreCategories(model: TorvoLinViewModel) {
    // Loading is published before the fetch so the list shows progress while it runs.
    model.updateMainUIListAndEmitUpdate(ExploreCategories.Loading)
    model.getExploreCategories()
}
