/*
 * Document click callback that does not emit directly but starts a launchDefault coroutine on the
 * view model running DocumentEmitLambda for that document.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class DocumentClickHandler(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (Document) -> Unit {
    override fun invoke(it: Document) {
        viewModel.launchDefault(block = DocumentEmitLambda(viewModel, it))
    }
}
