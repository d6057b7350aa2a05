/*
 * Suspending block that puts an idle event on the search view model's doctype-issuer flow, waits
 * 500 ms, then asks the view model to load issuers for the doctype.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DoctypeIssuersRefreshLambda(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._doctypeIssuerEventsStateFlow.emit(ConfigIdleEvent.INSTANCE)

        delay(500)
        viewModel.getIssuersForDoctype()
    }
}
