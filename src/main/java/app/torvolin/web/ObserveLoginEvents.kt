package app.torvolin.web

import `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivity

/**
 * Collects login/signup events from the view model and hands them to [LoginEventCollector].
 */
suspend fun TorvolinWebActivity.observeLoginEvents() {
    // Never returns normally; StateFlow collection runs until the coroutine is cancelled.
    viewModel.loginSignupEventsStateFlow.collect(LoginEventCollector(this))
}
