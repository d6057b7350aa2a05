package app.login

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout.LogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * Every value the EPFO logout flow emits goes to TorvoLinDefaultWork.
 */
private suspend fun epfoLogoutCoroutine(viewModel: BaseViewModel, logoutRequest: LogoutRequest) {
    (viewModel.apiRepository as UmangRepository).epfoLogoutUser(logoutRequest).collect(TorvoLinDefaultWork)
}
