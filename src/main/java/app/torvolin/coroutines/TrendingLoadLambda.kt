/*
 * Sets the explore list to TrendingLoading through updateExploreUIListAndEmitUpdate before calling
 * loadTrendingDocuments, so the loading state is pushed before the load begins.
 */
package app.torvolin.coroutines

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TrendingDocuments
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class TrendingLoadLambda(private val viewModel: TorvoLinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExploreUIListAndEmitUpdate(TrendingDocuments.TrendingLoading)
        viewModel.loadTrendingDocuments()
    }
}
