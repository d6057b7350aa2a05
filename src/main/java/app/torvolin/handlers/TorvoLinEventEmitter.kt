/*
 * Reacts to each refresh-token event sent to the TorvoLin fragment by updating its UI, shared
 * preferences and the application bus. Events are matched by type in one if/else chain, so each
 * value triggers at most one branch and unmatched types do nothing. Error branches remove the
 * loader and re-enable touch before passing the code to the fragment's handlers. Other branches
 * post on the application bus, set the dashboard's static webViewUpdate flag, open a downloaded
 * PDF, or show or hide a per-document progress view.
 */
package app.torvolin.handlers

import android.content.Intent
import android.net.Uri
import app.torvolin.coroutines.DigiDocsResponseError
import app.torvolin.coroutines.DocumentsRetry
import app.torvolin.coroutines.IssuedDocumentRefreshError
import app.torvolin.coroutines.IssuedDocumentRefreshed
import app.torvolin.coroutines.IssuedDocumentRefreshing
import app.torvolin.coroutines.LogoutFailure
import app.torvolin.coroutines.NoneEvent
import app.torvolin.coroutines.OnDashboardUpdate
import app.torvolin.coroutines.PDFDownloadFailed
import app.torvolin.coroutines.PDFDownloaded
import app.torvolin.coroutines.ProgressIdleEvent
import app.torvolin.coroutines.RefreshErrorMessage
import app.torvolin.coroutines.RefreshTokenDocsGetFailure
import app.torvolin.coroutines.RefreshTokenError
import app.torvolin.coroutines.RefreshTokenEvent
import app.torvolin.coroutines.RefreshTokenIdle
import app.bus.BusRefreshMessage
import app.bus.ErrorBusEvent
import app.files.enableTouch
import app.files.gone
import app.files.removeLoader
import app.files.showToast
import app.files.visible
import app.files.DialogUtils
import app.repository.AppRepository
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment
import kotlinx.coroutines.flow.FlowCollector

class TorvoLinEventEmitter(
    val fragment: TorvoLinFragment
) : FlowCollector<RefreshTokenEvent> {
    override suspend fun emit(value: RefreshTokenEvent) {
        if (value is NoneEvent) {
            // Marks TorvoLin as unlinked with "N", clears the loader, then reloads the main
            // dashboard.
            UmangApplication.torvoLinStateChanged = true
            (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference(
                "PrefTorvolinLinked",
                "N"
            )
            fragment.removeLoader(
                fragment.viewDataBinding.rootLayout
            )
            fragment.viewModel.loadMainDashboard(false, false)
        } else if (value is DigiDocsResponseError) {
            fragment.removeLoader(
                fragment.viewDataBinding.rootLayout
            )
            // Touch is re-enabled only after the loader is gone, so the user can act on whatever
            // handleTorvoLinResponse shows for this code and message.
            fragment.requireActivity().enableTouch()
            fragment.handleTorvoLinResponse(value.code, value.msg)
        } else if (value is LogoutFailure) {
            fragment.removeLoader(
                fragment.viewDataBinding.rootLayout
            )
            fragment.requireActivity().enableTouch()
            (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference(
                "PrefTorvolinLinked",
                ""
            )
            (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference(
                "PrefDigiLoginCode",
                ""
            )
            (fragment.viewModel.storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                "PrefDigiAccessToken",
                ""
            )
            (fragment.viewModel.storageRepository as AppRepository).writeEncryptedStringSharedPreference(
                "PrefDigiRefreshToken",
                ""
            )
            // By now the link flag, login code and both stored tokens have been overwritten with
            // empty strings, so AccessTokenFetcher returns an empty token from here on.
            fragment.handleTorvoLinApiError(value.code)
        } else if (value is RefreshTokenDocsGetFailure) {
            // The dialog is optional. The webViewUpdate flag and ErrorBusEvent below are set and
            // sent whatever showPop is. A null message falls back to the something_went_wrong
            // text.
            if (value.showPop) {
                DialogUtils.showInfoDialog(
                    fragment.requireContext(),
                    value.message ?: fragment.getString(R.string.something_went_wrong)
                )
            }
            MyUmangDashboardFragment.webViewUpdate = true
            // Any exception from reaching the application or sending on its bus is caught and
            // logged, so it does not end collection of later events.
            try {
                (fragment.requireActivity()
                    .getApplication() as UmangApplication).bus().send(
                    ErrorBusEvent()
                )
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        } else if (value is RefreshTokenIdle) {
            // Sets the same static flag as the failure branch but posts BusRefreshMessage instead
            // of ErrorBusEvent.
            MyUmangDashboardFragment.webViewUpdate = true
            (fragment.requireActivity()
                .getApplication() as UmangApplication).bus().send(
                BusRefreshMessage()
            )
        } else if (value is RefreshTokenError) {
            // Nothing to do for this event
        } else if (value is ProgressIdleEvent) {
            // On an idle progress event, the fragment starts its TorvoLin flow again.
            fragment.startTorvoLinFlow()
        } else if (value is OnDashboardUpdate) {
            // Stops the pull-to-refresh spinner and submits the new list. It then scrolls to the
            // top so the first item is in view.
            fragment.viewDataBinding.swipeRefreshLayout.isRefreshing = false
            fragment.submitMainUiList(
                value.uiList
            )
            fragment.viewDataBinding.recyclerView.scrollToPosition(0)
        } else if (value is DocumentsRetry) {
            // A retry only shows the downloading toast; this branch starts no download itself.
            fragment.showToast(
                fragment.getString(R.string.downloading)
            )
        } else if (value is PDFDownloaded) {
            val doc: Document = value.doc
            // A document without a contentUri is ignored and no message is shown.
            if (doc.contentUri != null) {
                val uri: Uri = Uri.parse(doc.contentUri)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The read-permission flag lets the viewer app open the content URI without
                // holding its own permission on it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Check to see if any apps can handle the Intent
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    // The success toast and the launch happen only when some app resolves the
                    // intent. Otherwise no activity is started and no_pdf_viewer is shown.
                    fragment.showToast(
                        fragment.getString(R.string.downloaded_in_docs)
                    )
                    fragment.startActivity(intent)
                } else {
                    fragment.showToast(
                        fragment.getString(R.string.no_pdf_viewer)
                    )
                }
            }
        } else if (value is PDFDownloadFailed) {
            // Prefers the literal reason text. When that is null, reasonRes must be set, or the !!
            // throws NullPointerException.
            fragment.showToast(
                value.reasonString
                    ?: fragment.getString(value.reasonRes!!)
            )
        } else if (value is RefreshErrorMessage) {
            // The whole event object goes to handleClicks rather than separate fields.
            fragment.handleClicks(value)
        } else
            if (value is IssuedDocumentRefreshError) {
                // Hides the per-document progress view without any message.
                value.progressView.gone()
            } else if (value is IssuedDocumentRefreshed) {
                fragment.showToast("Document Refreshed")
                value.progressView.gone()
            } else if (value is IssuedDocumentRefreshing) {
                fragment.showToast("Refreshing")
                // Shows the same progress view that the error and refreshed branches later hide.
                value.progressView.visible()
            }
    }
}
