/*
 * Sends the scheme history transfer request and collects its flow into the shared
 * SilentResponseCollector instance; nothing is returned to the caller.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history.SchemeHistoryTransferRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

internal suspend fun loadSchemeHistoryTransfer(
    viewModel: SideMenuViewModel,
    request: SchemeHistoryTransferRequest
) {
    viewModel.apiRepository.transferSchemeHistory(request).collect(SilentResponseCollector.INSTANCE)
}
