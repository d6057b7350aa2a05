/*
 * Shows the document passed in the launching intent under "doc": it loads a preview image of it,
 * lets the user save it as a PDF and then opens the saved file in an external viewer.
 * onViewCreated starts observeEvents before asking the view model to fetch, and the download
 * button asks it to save. Each PdfScreenEvent the view model emits is turned into UI changes in
 * observeEvents. The loader, try-again and error views all share viewDataBinding.container, so
 * each event handler clears whatever an earlier state left there.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.PdfScreenViewModel
import `in`.gov.norbelix.negd.g2c.databinding.PdfBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.files.getColorFor
import app.files.gone
import app.files.launchIO
import app.files.launchMain
import app.files.loadBitmap
import app.files.loadUrl
import app.files.removeLoader
import app.files.removeTryAgain
import app.files.showError
import app.files.showLoader
import app.files.showToast
import app.files.showTryAgain
import app.files.updateStatusBarColor
import app.files.visible

/**
 * viewModel and viewDataBinding are inherited from BaseActivity, typed by these two generic
 * parameters.
 */
class PdfFragment : BaseActivity<PdfScreenViewModel, PdfBinding>() {

    companion object {

    }

    override fun setViewClickListeners() {

    }

    override fun getLayoutId(): Int {
        return R.layout.pdf_screen
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader still on the container whenever the screen returns to the foreground,
        // for example after the external PDF viewer started in the Downloaded branch is closed.
        removeLoader(viewDataBinding.container)
    }

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(com.just.agentweb.R.color.white))
        // The cast throws if the caller left out the "doc" extra or stored a different type, so
        // the launching intent must always supply a Document.
        val document = intent.getSerializableExtra("doc") as Document

        // Event collection is started before the fetch below, so the events from this load reach
        // the handler.
        observeEvents(document)

        // Running in lifecycleScope cancels the fetch if the activity is destroyed.
        lifecycleScope.launch {
            viewModel.fetchDocument(document)
        }
        viewDataBinding.apply {
            // The save result is not returned here; it reaches the screen as events handled in
            // observeEvents.
            onDownloadClick = {
                this@PdfFragment.launchIO {
                    viewModel.saveDocumentPdfScreen(document)
                }
            }

            onBackClick = {
                finish()
            }

            toolbar.apply {
                title = document.name
                subtitle = document.issuer
                // The time query makes every visit request a distinct URL, so a cached logo is not
                // reused; "a.png" becomes "a.png?timestamp=" followed by the current milliseconds.
                val logoUrl = "${document.logo}?timestamp=${System.currentTimeMillis()}"
                icon.loadUrl(logoUrl)
            }
        }
    }

    fun observeEvents(document: Document) {
        launchMain {
            // collectLatest would cancel the handling of an older event when a newer one arrives,
            // but every branch here runs synchronously to completion.
            viewModel.pdfScreenEventsStateFlow.collectLatest { event ->
                when (event) {
                    is PdfScreenViewModel.PdfScreenEvent.Loading -> {
                        showLoader(viewDataBinding.container)
                        // Removes a try-again view left by an earlier failure before the new load
                        // shows.
                        removeTryAgain(viewDataBinding.container)
                    }

                    is PdfScreenViewModel.PdfScreenEvent.Saving -> {
                        viewDataBinding.downloading.visible()
                    }

                    is PdfScreenViewModel.PdfScreenEvent.DownloadFailed -> {
                        removeLoader(viewDataBinding.container)
                        viewDataBinding.downloading.gone()
                        viewDataBinding.pdfImageview.gone()
                        viewDataBinding.downloadButton.gone()
                        // Documents of doctype "ADHAR" get a record-not-available error; every
                        // other type gets a retry view whose message depends on connectivity.
                        if (document.doctype == "ADHAR") {
                            showError(
                                viewDataBinding.container,
                                R.drawable.ic_na_record,
                                iconDescription = R.string.record_not_available_hint_text,
                                show = true,
                                showTryAgainButton = true
                            )
                        } else {
                            val errorHint = if (isNetworkConnected()) getString(R.string.oops_try_after_some_time) else getString(R.string.no_network)
                            showTryAgain(
                                viewDataBinding.container,
                                errorHint,
                                {
                                    // Restores the views hidden above before fetching again, so a
                                    // successful retry has somewhere to draw.
                                    viewDataBinding.downloading.visible()
                                    viewDataBinding.pdfImageview.visible()
                                    viewDataBinding.downloadButton.visible()
                                    this@PdfFragment.launchIO {
                                        viewModel.fetchDocument(document)
                                    }
                                    removeTryAgain(viewDataBinding.container)
                                })
                        }
                    }

                    is PdfScreenViewModel.PdfScreenEvent.Retrieved -> {

                        removeLoader(viewDataBinding.container)
                        viewDataBinding.downloading.gone()

                        val pdfImageView = viewDataBinding.pdfImageview
                        // The event's pdf is drawn into the image view as the on-screen preview.
                        pdfImageView.loadBitmap(event.pdf)
                    }

                    is PdfScreenViewModel.PdfScreenEvent.Downloaded -> {
                        removeLoader(viewDataBinding.container)
                        viewDataBinding.downloading.gone()
                        // The "fromHome" extra defaults to false, so S is set only when the caller
                        // passed it as true; R is set on every download.
                        if (intent.getBooleanExtra("fromHome", false)) UmangApplication.S = true
                        UmangApplication.R = true

                        val document = event.document
                        // This local intent shadows the activity's intent and returns the updated
                        // document under "doc" with result code 1233.
                        val intent = Intent()
                        intent.putExtra("doc", document)
                        setResult(1233, intent)

                        // With no contentUri, only the result is set and no viewer is opened.
                        if (document.contentUri != null) {
                            val uri = Uri.parse(document.contentUri)
                            val openIntent = Intent(Intent.ACTION_VIEW)
                            openIntent.setDataAndType(uri, "application/pdf")
                            // Lets the receiving viewer app read the content URI.
                            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // A null resolution means no installed app handles PDFs; the toast
                            // replaces startActivity, which would otherwise throw.
                            if (openIntent.resolveActivity(packageManager) != null) {
                                showToast(getString(R.string.downloaded_in_docs))
                                startActivity(openIntent)
                            } else {
                                showToast(getString(R.string.no_pdf_viewer))
                            }
                        }
                    }

                    is PdfScreenViewModel.PdfScreenEvent.Idle -> {
                        // Clears the loader and progress view before showing the
                        // already-downloaded toast.
                        removeLoader(viewDataBinding.container)
                        viewDataBinding.downloading.gone()
                        showToast(R.string.document_already_download)
                    }
                }
            }
        }
    }

}
