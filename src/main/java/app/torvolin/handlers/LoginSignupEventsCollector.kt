/*
 * Suspends collecting the view model's login and signup events, passing each one to a
 * StateLoginEventHandler bound to the same activity.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

internal class LoginSignupEventsCollector(private val activity: StateDocumentsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.viewModel.loginSignupEventsStateFlow.collect(StateLoginEventHandler(activity))
    }
}
