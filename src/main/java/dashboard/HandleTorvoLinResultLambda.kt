package dashboard

import androidx.activity.result.ActivityResult
import app.utils.StringUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class HandleTorvoLinResultLambda(
    private val fragment: MyUmangDashboardFragment,
    private val activityResult: ActivityResult,
) {

    suspend operator fun invoke() {
        // A missing result extra becomes an empty string, so the use case always receives three
        // non-null values in this order.
        val events = fragment.viewModel.digiLoginUseCase.handleDigiLoginResponse(
            StringUtils.getResultString(activityResult, "login_response") ?: "",
            StringUtils.getResultString(activityResult, "login_status") ?: "",
            StringUtils.getResultString(activityResult, "login_rd") ?: ""
        )
        fragment.handleTorvolinEvents(events)
    }
}
