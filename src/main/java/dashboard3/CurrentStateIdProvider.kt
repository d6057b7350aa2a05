/*
 * Reads the stored "current_state_id" preference through the view model on every call, so callers
 * get the latest value.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class CurrentStateIdProvider(private val activity: HomeDashboardActivity) : () -> String? {
    override fun invoke(): String? {
        return activity.viewModel.storageRepository.getStringSharedPreference("current_state_id")
    }
}
