/*
 * Wraps the chosen parent category in an OnExploreDocClick event and passes it to
 * emitAndClearToMainDashboard.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal fun TorvoLinViewModel.EmitParentCategoryLambda(parent: ExploreParentCategory) {
    emitAndClearToMainDashboard(OnExploreDocClick(parent))
}
