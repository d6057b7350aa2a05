/*
 * Collects the issuer adapter's loadStateFlow and passes each load state, with the activity, to
 * handleIssuersPagingState, dropping stale handling through collectLatest.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import kotlinx.coroutines.flow.collectLatest

class IssuersLoadStateCollector2(
    private val viewModel: IssuerListAdapter,
    private val activity: DocumentIssuersActivity
) {
    suspend fun collectLoadStates() {
        viewModel.loadStateFlow.collectLatest { handleIssuersPagingState(it, activity) }
    }
}
