/*
 * Collects the fragment's login/signup event flow and forwards each event to a
 * TorvoLinEventCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import kotlinx.coroutines.CoroutineScope

class LoginEventsCollector(private val fragment: TorvoLinFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while collection runs, so this returns only when the flow completes or
        // the coroutine is cancelled.
        fragment.viewModel.loginSignupEventsStateFlow.collect(TorvoLinEventCollector(fragment))
    }
}
