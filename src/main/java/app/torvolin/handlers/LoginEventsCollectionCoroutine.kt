/*
 * Collects the view model's login and signup event flow into a LoginEventCollector2 for the
 * document issuers screen, suspending for as long as the flow emits.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import kotlinx.coroutines.CoroutineScope

internal class LoginEventsCollectionCoroutine(
    private val activity: DocumentIssuersActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loginSignupEventsStateFlow.collect(
                LoginEventCollector2(activity),
        )
    }
}
