/*
 * Emits a ViewEpfoPassbookClickEvent holding the given passbook details on the view model's main
 * dashboard shared flow; invoke suspends for as long as emit does.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class PassbookEmitTask(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val details: EpfoPassbookDetails
) {
    suspend operator fun invoke() {
        viewModel._mainDashboardSharedFlow.emit(
            ViewEpfoPassbookClickEvent(
                details
            )
        )
    }
}
