/*
 * Suspends while collecting the fragment view model's security questions event flow, passing
 * events to a SecurityQuestionsCollector.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

suspend fun collectSecurityQuestionsEvents(fragment: SecurityQuestionsFragment) {
    fragment.viewModel.securityQuestionsEventsSharedFlow.collect(SecurityQuestionsCollector(fragment))
}
