/*
 * Runs as a coroutine block that collects the fragment view model's login/signup event flow into a
 * LoginEventCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinLoginSignupFragment
import kotlinx.coroutines.CoroutineScope

class LoginSignupEventsCollector2(private val fragment: TorvolinLoginSignupFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loginSignupEventsStateFlow.collect(LoginEventCollector(fragment))
    }
}
