/*
 * Feeds each elasticSearchEvents value to handleGlobalSearchResult; collectLatest cancels an
 * unfinished handler once a newer event arrives.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity
import kotlinx.coroutines.flow.collectLatest

class GlobalSearchEventCollector2(
    private val activity: TorvolinGlobalSearchActivity
) {

    suspend fun collectElasticSearchEvents() {
        activity.viewModel.elasticSearchEvents.collectLatest { handleGlobalSearchResult(it, activity) }
    }
}
