package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

/**
 * Emits a [ServiceViewAllClickEvent] for the given value to the main dashboard.
 */
class DashboardEmitLambda2(private val viewModel: MyUmangDashboardFragmentViewModel) :
    Function1<String, Unit> {
    /**
     * The incoming string becomes the view-all event's payload unchanged.
     */
    override fun invoke(value: String) {
        viewModel.emitToMainDashboard(ServiceViewAllClickEvent(value))
    }
}
