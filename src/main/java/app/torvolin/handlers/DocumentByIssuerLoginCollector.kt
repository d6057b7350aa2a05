/*
 * Suspends while collecting the view model's login and signup event flow, passing emitted values
 * to a DocumentsEventCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity

internal suspend fun collectDocumentByIssuerLoginEvents(activity: DocumentByIssuerActivity) {
    activity.viewModel.loginSignupEventsStateFlow.collect(DocumentsEventCollector(activity))
}
