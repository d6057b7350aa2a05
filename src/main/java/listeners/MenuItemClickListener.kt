package listeners

import androidx.lifecycle.lifecycleScope
import app.login.IconPowerMenuItem
import app.torvolin.coroutines.DeleteTorvoLinDocLambda
import app.torvolin.coroutines.MyDocumentMenuClick
import app.torvolin.coroutines.RefreshDocumentsCoroutine
import com.skydoves.powermenu.OnMenuItemClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The document menu of the locker tab, in the order the tab builds it: download, view, refresh
 * and (except for Aadhaar) delete. The menu closes after any item. [kind] tells the menus that
 * share this listener apart; the tab passes 18.
 */
class MenuItemClickListener(
    private val fragment: TorvoLinFragment,
    private val doc: Document,
    private val kind: Int,
    private val event: MyDocumentMenuClick
) : OnMenuItemClickListener<IconPowerMenuItem> {

    override fun onItemClick(position: Int, item: IconPowerMenuItem) {
        val viewModel = fragment.viewModel
        when (position) {
            0 -> viewModel.saveDocument(doc)
            1 -> fragment.openPdf(doc)
            2 -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                RefreshDocumentsCoroutine(viewModel, event, doc).run()
            }
            3 -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                DeleteTorvoLinDocLambda(viewModel, doc)()
            }
        }
        fragment.dismissMenu()
    }
}
