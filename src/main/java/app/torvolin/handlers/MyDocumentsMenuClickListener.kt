package app.torvolin.handlers

import app.torvolin.coroutines.DocumentDownloadIdle
import app.ui.torvolin.DeleteDialogFactory
import com.skydoves.powermenu.OnMenuItemClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

/**
 * The document menu of the documents screen, in the order the screen builds it: download, view,
 * refresh and (except for Aadhaar) delete, which asks first. The menu closes after any item.
 */
class MyDocumentsMenuClickListener(
    private val activity: MyDocumentsActivity,
    private val doc: Document
) : OnMenuItemClickListener<IconPowerMenuItem> {

    override fun onItemClick(position: Int, item: IconPowerMenuItem) {
        when (position) {
            0 -> activity.viewModel.saveDocument(doc)
            1 -> activity.openDocument(doc)
            2 -> activity.viewModel.refreshDocument(doc, DocumentDownloadIdle.INSTANCE)
            3 -> DeleteDialogFactory(null).newInstance(doc, ConfirmDocumentAction(activity))
                .show(activity.supportFragmentManager, "delete_document")
        }
        activity.dismissMenu()
    }
}
