/*
 * Plain (Document) -> Unit callback that starts a coroutine through the view model's launchDefault
 * and runs EmitDocumentLambda inside it, so non-suspending click code can emit the event.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class LaunchDocumentLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) : (Document) -> Unit {

    override fun invoke(it: Document) {
        viewModel.launchDefault {
            EmitDocumentLambda(viewModel = viewModel, document = it).invoke()
        }
    }
}
