/*
 * Turns a received document list into an OnMyDocsViewAllClick event and emits it on the view
 * model's shared dashboard flow, inside a coroutine started by launchDefault.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class DocumentsListCallback(private val viewModel: MyUmangDashboardFragmentViewModel) :
    (List<Document>) -> Unit {
    override fun invoke(it: List<Document>) {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(OnMyDocsViewAllClick(it))
        }
    }
}
