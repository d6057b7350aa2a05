package app.login

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.logout.LogoutRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

// File: EpfoLogoutAltCoroutine.kt
private suspend fun epfoLogoutAltCoroutine(viewModel: BaseViewModel, logoutRequest: LogoutRequest) {
    (viewModel.apiRepository as UmangRepository).epfoLogoutUser(logoutRequest)
        .collect(EpfoLogoutAltCollector)
}
