/*
 * Shows a confirmation screen for a fetched issued document, then after three seconds opens the
 * PDF screen with the same document and closes itself. It reads the document from the launching
 * intent, fills the binding, asks the view model to refetch the issued documents list, and posts
 * the delayed open on a handler. Back press and destroy both clear that handler, so the open
 * cannot fire after the user leaves.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.os.Handler

import androidx.lifecycle.ViewModelProvider

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel

import `in`.gov.norbelix.negd.g2c.databinding.ActivityIssuedDocumentCompleteBinding
import app.files.getColorFor
import app.files.updateStatusBarColor

class IssuedDocumentCompleteActivity : BaseActivity<TorvoLinViewModel, ActivityIssuedDocumentCompleteBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_issue_doc_complete

    /**
     * Created without a looper, so it uses the looper of the thread that builds the activity, and
     * the delayed open runs there.
     */
    val handler = Handler()

    override fun getProvider(): ViewModelProvider = UmangApplication.viewModelProvider

    override fun onBackPressed() {
        // Cleared before super so leaving by back cannot also launch the PDF screen.
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the pending delayed open so a destroyed instance neither stays referenced nor
        // launches the PDF screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated() {
        updateStatusBarColor(getColorFor(com.just.agentweb.R.color.white))
        // The cast throws if the "doc" extra is missing or is not a Document.
        val doc = intent.getSerializableExtra("doc") as Document
        viewModel.fetchIssuedDocsListAsync(true, true)

        viewDataBinding.apply {
            title = getString(R.string.document_fetched_from_source, doc.name)
            icon = doc.logo
            docName = doc.name
            subtitle = doc.issuer
        }
        // Open the fetched document after a short confirmation delay
        handler.postDelayed({ openPdfAndFinish(doc) }, 3000)
    }

    private fun openPdfAndFinish(document: Document) {
        val intent = Intent(this, PdfFragment::class.java)
        intent.putExtra("doc", document)
        startActivity(intent)
        // Finishing means back from the PDF screen does not return here.
        finish()
    }

    override fun getContainerId(): Int = 0

    override fun setViewClickListeners() {
    }
}
