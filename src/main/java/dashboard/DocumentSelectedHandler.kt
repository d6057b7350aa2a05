/*
 * Turns a Document click into a coroutine, started through launchDefault on the view model, that
 * emits OnMyDocClick with that document on the dashboard shared flow.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DocumentSelectedHandler(private val viewModel: MyUmangDashboardFragmentViewModel) : (Document) -> Unit {
    override fun invoke(it: Document) {
        viewModel.launchDefault {
            viewModel._mainDashboardSharedFlow.emit(
                OnMyDocClick(it)
            )
        }
    }
}
