/*
 * Returns the emergency essentials list exactly as the storage repository gives it, with no
 * filtering or caching, suspending until the repository call finishes.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EmergencyEssentialsLoader(private val viewModel: MyUmangDashboardFragmentViewModel) {
    suspend operator fun invoke(): List<EmergencyEssentialData> = viewModel.storageRepository.getAllEmergencyEssentials()
}
