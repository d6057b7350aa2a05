/*
 * Turns each PDF screen event from the view model into UI changes on PdfFragment for one document.
 * Loading and retry events show progress, and a retrieved PDF is drawn into the image view. A
 * finished download is returned to the caller and opened in an external viewer. Failures show
 * either a fixed error or a retry prompt. Each result event first removes the loader and hides the
 * downloading indicator, so progress is cleared before the outcome is shown.
 */
package app.torvolin.handlers

import android.content.Intent
import android.net.Uri
import app.torvolin.coroutines.DocsLoadingState
import app.torvolin.coroutines.DocsRetryState
import app.torvolin.coroutines.IssuerScreenEvent
import app.torvolin.coroutines.PDFRetrieved
import app.torvolin.coroutines.PdfDownloadFailed
import app.torvolin.coroutines.PdfDownloaded
import app.torvolin.coroutines.PdfIdle
import app.files.*
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment

class PdfStateHandler(
    private val fragment: PdfFragment,
    private val document: Document
) : suspend (IssuerScreenEvent) -> Unit {
    override suspend fun invoke(event: IssuerScreenEvent) {
        when (event) {
            is DocsRetryState -> {
                // A retry swaps the try-again view for the loader in the same container.
                fragment.showLoader(fragment.viewDataBinding.container)
                fragment.removeTryAgain(fragment.viewDataBinding.container)
            }

            is DocsLoadingState -> {
                // Only the downloading indicator is shown; the loader and other views are left as
                // they are.
                fragment.viewDataBinding.downloading.visible()
            }

            is PDFRetrieved -> {
                fragment.removeLoader(fragment.viewDataBinding.container)
                fragment.viewDataBinding.downloading.gone()
                // The content description names the document and the view action so screen readers
                // announce the preview.
                fragment.viewDataBinding.pdfImageview.loadBitmap(event.pdf)
                fragment.viewDataBinding.pdfImageview.contentDescription =
                    fragment.getString(
                        R.string.tts_torvolin_document_viewer_text,
                        document.name,
                        fragment.getString(R.string.action_view)
                    )
            }

            is PdfDownloaded -> {
                fragment.removeLoader(fragment.viewDataBinding.container)
                fragment.viewDataBinding.downloading.gone()
                // Unlike a retrieved preview, a downloaded file is described with the open action
                // instead of the view action.
                fragment.viewDataBinding.pdfImageview.contentDescription = "%s %s".format(
                    document.name,
                    fragment.getString(R.string.action_open),
                )
                // downloadedDocAtHome is set only when the launching intent has fromHome=true, and is
                // otherwise left as it was.
                if (fragment.intent.getBooleanExtra("fromHome", false)) {
                    UmangApplication.downloadedDocAtHome = true
                }

                // Hand the downloaded document back to the caller
                val doc = Intent()
                doc.putExtra("doc", event.document)
                // The result is set before the URI check, so the caller receives the document even
                // when there is no content URI or no viewer can open it.
                fragment.setResult(1233, doc)
                // With a null contentUri nothing is launched and no toast is shown.
                if (event.document.contentUri != null) {
                    val uri = Uri.parse(event.document.contentUri)
                    val target = Intent(Intent.ACTION_VIEW)
                    target.setDataAndType(uri, "application/pdf")
                    // The flag lets the receiving viewer app read the content URI passed in the
                    // intent.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // resolveActivity is null when no installed app handles application/pdf;
                    // calling startActivity then would throw ActivityNotFoundException, so only a
                    // toast is shown.
                    if (target.resolveActivity(fragment.packageManager) != null) {
                        val message = fragment.getString(R.string.downloaded_in_docs)
                        fragment.showToast(message)
                        fragment.startActivity(target)
                    } else {
                        val message = fragment.getString(R.string.no_pdf_viewer)
                        fragment.showToast(message)
                    }
                }
            }

            is PdfIdle -> {
                fragment.removeLoader(fragment.viewDataBinding.container)
                fragment.viewDataBinding.downloading.gone()
                fragment.viewDataBinding.pdfImageview.contentDescription = "%s %s".format(
                    document.name,
                    fragment.getString(R.string.action_open)
                )
                // Idle clears progress like a success but launches nothing and only shows an
                // availability message.
                fragment.showToast(R.string.str_document_availability)
            }

            is PdfDownloadFailed -> {
                fragment.removeLoader(fragment.viewDataBinding.container)
                fragment.viewDataBinding.downloading.gone()
                // The image and download button are hidden so that only the error or retry view
                // remains in the container.
                fragment.viewDataBinding.pdfImageview.gone()
                fragment.viewDataBinding.downloadButton.gone()
                // The literal doctypes "ADHAR" and "LFCER" get a fixed error with no retry; any
                // other doctype gets a retry prompt.
                when {
                    document.doctype == "ADHAR" -> {
                        fragment.showError(
                            fragment.viewDataBinding.container,
                            errorImage = R.drawable.ic_pass,
                            reasonRes = R.string.dialog_adhar_not_available_title
                        )
                    }

                    document.doctype == "LFCER" -> {
                        fragment.showError(
                            fragment.viewDataBinding.container,
                            errorImage = R.drawable.ic_pass,
                            reasonRes = R.string.not_updated
                        )
                    }

                    else -> {
                        // Picks error_api_executor_issue when a network is connected and
                        // network_issue otherwise.
                        val message =
                            if (fragment.isNetworkConnected()) fragment.getString(R.string.error_api_executor_issue)
                            else fragment.getString(R.string.network_issue)
                        // Tapping retry runs PdfDownloadAction for the same document.
                        fragment.showTryAgain(
                            fragment.viewDataBinding.container,
                            message,
                            PdfDownloadAction(fragment, document)
                        )
                    }
                }
            }
        }
    }
}
