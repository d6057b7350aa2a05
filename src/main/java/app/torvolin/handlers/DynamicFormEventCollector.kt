/*
 * Turns each issue event from the form's flow into screen changes on the dynamic form activity:
 * the loading shimmer, the form itself, error or retry views, or navigation to a result screen.
 * The document and source given at construction are reused for retries and passed on to the next
 * activity.
 */
package app.torvolin.handlers

import android.content.Intent
import app.torvolin.coroutines.DocumentIssued
import app.torvolin.coroutines.DocumentIssuedFailed
import app.torvolin.coroutines.IssueEvent
import app.torvolin.coroutines.IssueIdle
import app.torvolin.coroutines.ParametersFetchFailed
import app.torvolin.coroutines.ParametersFetched
import app.files.gone
import app.files.removeLoader
import app.files.removeTryAgain
import app.files.showError
import app.files.showTryAgain
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssueVerificationFailedActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuedDocumentCompleteActivity
import kotlinx.coroutines.flow.FlowCollector
import app.ui.logAnalyticsTorvoLinEvent

class DynamicFormEventCollector(
    private val document: Document,
    private val activity: DynamicFormActivity,
    private val source: String
) :
    FlowCollector<IssueEvent> {
    override suspend fun emit(value: IssueEvent) {
        when (value) {
            is IssueIdle -> {
                // The idle state shows the scroll view and the checkbox and download controls
                // while the shimmer runs.
                activity.startShimmer()
                activity.viewDataBinding.scrollview.visible()
                activity.viewDataBinding.checkbox.visible()
                activity.viewDataBinding.downloadButton.visible()
            }

            is ParametersFetched -> {
                // The form is built from the fetched parameters before the placeholder shimmer
                // stops.
                activity.loadForm(value.parameters)
                activity.stopShimmer()
            }

            is ParametersFetchFailed -> {
                // On failure, the checkbox and download controls are hidden and the loaders are
                // removed before an error view is chosen.
                activity.viewDataBinding.checkbox.gone()
                activity.viewDataBinding.downloadButton.gone()
                activity.removeLoader(
                    activity.viewDataBinding.topContainer
                )
                activity.stopShimmer()
                // Documents of type ADHAR get a fixed error with no retry. All other types get a
                // try-again view.
                if (document.doctype == "ADHAR") {
                    activity.showError(
                        activity.viewDataBinding.content,
                        R.drawable.adhar_ni,
                        reasonRes = R.string.aadhar_issues_msg
                    )
                } else {
                    activity.showTryAgain(
                        activity.viewDataBinding.content
                    ) {
                        // The retry clears its own view and asks the view model to fetch
                        // parameters again with the same source and document.
                        activity.removeTryAgain(
                            activity.viewDataBinding.content
                        )
                        activity.viewModel.getParametersForDocument(source, document)
                    }
                }
            }

            is DocumentIssued -> {
                // Success flags documents for refresh and opens the completion screen with the new
                // uri. It then closes this form, so pressing back does not return to it.
                UmangApplication.shouldRefreshDocuments = true
                activity.viewDataBinding.scrollview.visible()
                activity.logAnalyticsTorvoLinEvent(
                    "Success_Document_ID_And",
                    "ID_And"
                )
                val intent = Intent(
                    activity,
                    IssuedDocumentCompleteActivity::class.java
                )

                // The issued copy carries the new uri and an empty date
                intent.putExtra("doc", document.copy(uri = value.uri))
                activity.startActivity(intent)
                activity.finish()
            }

            is DocumentIssuedFailed -> {
                // Failure opens the verification-failed screen with the original document and the
                // reason. This activity stays open underneath.
                activity.removeLoader(
                    activity.viewDataBinding.topContainer
                )
                val intent = Intent(
                    activity,
                    DocumentIssueVerificationFailedActivity::class.java
                )
                intent.putExtra("doc", document)
                intent.putExtra("msg", value.reason)

                activity.startActivity(intent)
            }
        }
    }
}
