package app.torvolin.coroutines

import android.view.View
import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class DocumentMenuClickHandler(private val viewModel: TorvoLinViewModel) : (Document, Boolean, View, View) -> Unit {
    /**
     * Handles the menu click event for a document.
     * Emits a SharedFlow event for the clicked document menu.
     */
    override fun invoke(doc: Document, selected: Boolean, menuView: View, progressBarView: View) {
        // The selected flag is ignored; the event carries only the document and both views. It is
        // emitted in a coroutine because emit suspends.
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(
                MyDocumentMenuClick(
                    doc,
                    menuView,
                    progressBarView
                )
            )
        }
    }
}
