/*
 * Fetches the profile with the stored "PrefToken" (empty if unset) and uses plain collect with
 * ProfileResponseCollector; nothing here catches errors.
 */
package dashboard3

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun profileFetcher(viewModel: HomeDashboardActivityViewModel) {
    (viewModel.apiRepository as UmangRepository)
        .fetchProfile(viewModel.getStringSharedPref("PrefToken", ""))
        .collect(ProfileResponseCollector)
}
