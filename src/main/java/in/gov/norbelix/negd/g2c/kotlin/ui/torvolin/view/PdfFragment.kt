/*
 * Displays one document received as the "doc" intent extra. It starts a PdfEventCollector and a
 * PdfDocumentFetcher for that document, binds the download and back actions, and fills the header
 * with the document's name, issuer and logo. The loader in the container is removed on every
 * resume.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.lifecycle.lifecycleScope
import app.databinding.DocumentViewBinding
import app.files.launchMain
import app.files.loadUrl
import app.files.removeLoader
import app.torvolin.handlers.PdfDocumentFetcher
import app.torvolin.handlers.PdfEventCollector
import app.torvolin.handlers.PdfFinishAction
import app.torvolin.handlers.SavePdfLaunchLambda
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.PdfScreenViewModel
import kotlinx.coroutines.launch

class PdfFragment : BaseActivity<PdfScreenViewModel, DocumentViewBinding>() {
    override fun getLayoutId(): Int
        = R.layout.document_view
    override fun getContainerId(): Int
        = 0

    override fun setViewClickListeners() {

    }
    override fun onViewCreated() {
        // The hard cast throws when the extra is missing or is not a Document, so a caller must
        // put one under "doc", as MyDocumentsActivity.openDocument does.
        val doc = intent.getSerializableExtra("doc") as Document
        launchMain { with(PdfEventCollector(this@PdfFragment, doc)) { invoke() } }
        lifecycleScope.launch { with(PdfDocumentFetcher(
            this@PdfFragment,
            doc
        )) { invoke() } }
        viewDataBinding.setOnDownloadClick(SavePdfLaunchLambda(this, doc))
        viewDataBinding.setOnBackClick(PdfFinishAction(this))

        with(viewDataBinding.header) {
            title = doc.name
            subtitle = doc.issuer
            // The current time makes each load's URL distinct, e.g. logo a.png at millisecond 1000
            // becomes a.png?timestamp=1000, so a cache keyed by URL sees a new address each time.
            val logoUrl = doc.logo + "?timestamp=" + System.currentTimeMillis()
            icon.loadUrl(logoUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after onViewCreated.
        removeLoader(viewDataBinding.container)
    }

    companion object {}
}
