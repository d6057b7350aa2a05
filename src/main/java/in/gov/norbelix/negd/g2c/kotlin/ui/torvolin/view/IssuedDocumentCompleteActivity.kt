/*
 * Success screen for a single document. It reads the Document passed under "doc", asks the shared
 * view model to refresh the issued documents list, and fills the title, icon, name and issuer
 * subtitle. After a three-second delay it posts a TypedRunnable that carries the activity and the
 * document. Pressing back or destroying the activity removes the pending callback, so the runnable
 * runs only while the screen is still open.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import app.databinding.ItemDocumentBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import app.tasks.TypedRunnable
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class IssuedDocumentCompleteActivity :
    BaseActivity<TorvoLinViewModel, ItemDocumentBinding>() {

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * activity. It holds only the delayed runnable, which is why removing all of its callbacks is
     * enough on exit.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.fragment_issued_document_complete

    override fun getProvider(): ViewModelProvider = UmangApplication.sharedViewModelProvider

    override fun getContainerId(): Int = DEFAULT_ZERO

    override fun onViewCreated() {
        updateStatusBarColor(
            this@IssuedDocumentCompleteActivity.getColorFor(com.just.agentweb.R.color.white)
        )

        // The launching intent must carry a Document under "doc", because the non-null cast throws
        // otherwise.
        val data = intent.getSerializableExtra("doc") as Document

        viewModel.fetchIssuedDocsListAsync(
            true,
            true)

        viewDataBinding.title = getString(R.string.document_type_successfully_fetched, data.name)
        viewDataBinding.icon = data.logo
        viewDataBinding.docName = data.name
        viewDataBinding.subtitle = data.issuer

        // After 3000 ms the typed runnable runs with this activity and the document, unless back
        // is pressed or the activity is destroyed first.
        handler.postDelayed(TypedRunnable(8, this, data), 3000L)
    }

    override fun onBackPressed() {
        // The callback is cancelled before finishing so the delayed runnable cannot act on a
        // closing activity.
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // A destroyed instance neither stays referenced nor opens the document screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun setViewClickListeners() = Unit

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
