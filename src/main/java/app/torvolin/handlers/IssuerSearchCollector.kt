/*
 * Collects the issuers view model's search screen events and hands each one to an
 * IssuersPagingCoroutine built with the fixed search text and category. collectLatest cancels the
 * handler still running for an older event once a newer one arrives.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

class IssuerSearchCollector(
    private val activity: IssuersActivity,
    private val text: String,
    private val category: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.searchScreenEventsStateFlow.collectLatest(
            IssuersPagingCoroutine(
                activity,
                text,
                category
            )
        )
    }
}
