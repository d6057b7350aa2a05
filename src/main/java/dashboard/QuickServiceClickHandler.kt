/*
 * Quick service click callback that starts a launchDefault coroutine on the view model running
 * QuickServiceEmitLambda, so each click yields one separate emit.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class QuickServiceClickHandler(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (QuickServiceData) -> Unit {
    override fun invoke(it: QuickServiceData) {
        viewModel.launchDefault(block = QuickServiceEmitLambda(viewModel, it))
    }
}
