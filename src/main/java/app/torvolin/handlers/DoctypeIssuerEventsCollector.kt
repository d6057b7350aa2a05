/*
 * Suspends collecting the activity's issuer event flow, passing each event to a
 * DoctypeIssuersCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity

suspend fun doctypeIssuerEventsCollector(activity: DocumentIssuersActivity) {
    activity.viewModel.doctypeIssuerEventsStateFlow.collect(DoctypeIssuersCollector(activity))
}
