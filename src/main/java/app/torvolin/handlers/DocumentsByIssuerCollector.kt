/*
 * Turns each docs-by-issuer screen event into UI changes. The idle event starts the shimmer
 * placeholder. A failure stops it and shows an error with a lock icon over the layout root. A
 * loaded result fills the list, sets the count title and then stops the shimmer. Subtypes not
 * matched by the when leave the screen unchanged.
 */
package app.torvolin.handlers

import app.torvolin.coroutines.DocumentsLoaded
import app.torvolin.coroutines.Failure
import app.torvolin.coroutines.FailureBase
import app.torvolin.coroutines.SyncIdleEvent
import app.files.getCountText
import app.files.showError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentsByIssuerCollector(
    private val activity: DocumentByIssuerActivity,
    private val issuer: UIIssuer
) : FlowCollector<FailureBase> {
    override suspend fun emit(value: FailureBase) {
        when (value) {
            is SyncIdleEvent -> {
                activity.startShimmer()
            }

            is Failure -> {
                activity.stopShimmer()
                activity.showError(
                    activity.viewDataBinding.layoutRoot,
                    R.drawable.ic_lock_over_alert,
                    value.message
                )
            }

            is DocumentsLoaded -> {
                activity.setupRecyclerview(
                    issuer = issuer,
                    docs = value.docs
                )
                // Builds the title as the localized total string plus one space, then passes it
                // with the document count as text to getCountText; for example, three documents
                // give the count "3".
                activity.viewDataBinding.title.text = (activity.getString(R.string.total) + " ")
                    .getCountText(
                        context = activity,
                        count = value.docs.size.toString()
                    )
                // The shimmer stops only after the list and title are already set, so the
                // placeholder never uncovers an empty screen.
                activity.stopShimmer()
            }
        }
    }
}
