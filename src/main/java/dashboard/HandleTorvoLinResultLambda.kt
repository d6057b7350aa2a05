/*
 * Reads three login extras from an activity result, passes them to the view model's
 * digiLoginUseCase, then forwards the events it returns to the fragment's handleTorvolinEvents.
 */
package dashboard

import androidx.activity.result.ActivityResult
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class HandleTorvoLinResultLambda(
    private val fragment: MyUmangDashboardFragment,
    private val activityResult: ActivityResult,
) {

    suspend operator fun invoke() {
        // A missing intent or missing extra becomes an empty string, so the use case always
        // receives three non-null arguments.
        val events = fragment.viewModel.digiLoginUseCase.handleDigiLoginResponse(
            activityResult.data?.getStringExtra("login_response") ?: "",
            activityResult.data?.getStringExtra("login_status") ?: "",
            activityResult.data?.getStringExtra("login_rd") ?: ""
        )
        fragment.handleTorvolinEvents(events)
    }
}
