/*
 * Emits a banner service click event for a service looked up by id, passing the caller's type
 * along unchanged.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class EmitServiceDataAction(
    private val viewModel: MyUmangDashboardFragmentViewModel, private val id: String, private val type: String
) {
    suspend operator fun invoke() {
        // A null lookup result emits nothing.
        viewModel.getServiceDataByIdFromDb(id)?.let {


            viewModel._mainDashboardSharedFlow.emit(BannerServiceClickEvent(it, type))
        }
    }
}
