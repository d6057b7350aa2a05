/*
 * Clears stored data for a profile switch through the storage repository, cast to AppRepository.
 */
package sidemenu

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun profileSwitchCleanupJob(viewModel: SideMenuViewModel) {
    (viewModel.storageRepository as AppRepository).clearDataOnProfileSwitch()
}
