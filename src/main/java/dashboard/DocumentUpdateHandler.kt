/*
 * Turns a document click into one of three dashboard events, emitted on the view model's shared
 * flow from a coroutine. A matching issued document yields a downloaded or issued click event,
 * depending on the flag, and carries that issued copy. No match yields an unissued event carrying
 * the clicked document.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DocumentUpdateHandler(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (Document, Boolean) -> Unit {
    override fun invoke(document: Document, downloaded: Boolean) {
        viewModel.launchDefault {
            // Look up the issued copy of the clicked document by type and issuing org
            val obj = viewModel._issuedDocs.firstOrNull { it.doctype == document.doctype && document.orgid == it.orgid }
            viewModel._mainDashboardSharedFlow.emit(
                if (obj != null) {
                    if (downloaded) OnDownloadedDocumentClick(obj)
                    else IssuedDocumentClickEvent(obj)
                } else UnissuedDocumentClickEvent(document)
            )
        }
    }
}
