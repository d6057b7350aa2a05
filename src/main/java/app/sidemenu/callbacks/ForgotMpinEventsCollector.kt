/*
 * Suspends while collecting the view model's forgot-MPIN events into a ForgotMpinEventCollector
 * for this fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFragment

suspend fun ForgotMpinFragment.collectForgotMpinEvents() {
    viewModel.forgotMpinEventsSharedFlow
            .collect(ForgotMpinEventCollector(this))
}
