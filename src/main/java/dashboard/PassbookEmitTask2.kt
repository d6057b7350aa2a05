/*
 * Does the same as PassbookEmitTask: it wraps the given passbook details in a
 * ViewEpfoPassbookClickEvent and emits it on the view model's main dashboard shared flow.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class PassbookEmitTask2(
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
