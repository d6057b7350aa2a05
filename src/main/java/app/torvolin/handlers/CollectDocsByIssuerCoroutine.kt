/*
 * Suspends while collecting the view model's docs-by-issuer event flow. Each emitted event goes to
 * a DocumentsByIssuerCollector built for the given activity and issuer.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity

internal suspend fun collectDocsByIssuer(
    activity: DocumentByIssuerActivity,
    issuer: UIIssuer
) {
    activity.viewModel.docsByIssuerScreenEventsStateFlow.collect(
        collector = DocumentsByIssuerCollector(
            activity = activity,
            issuer = issuer
        )
    )
}
