/*
 * Calls the logout API and hands each emitted status to LogoutStatusCollector.
 */
package app.login

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * apiRepository must be an UmangRepository; otherwise the cast throws.
 */
internal suspend fun logoutCoroutine(viewModel: BaseViewModel, commonParams: CommonParams) {
    (viewModel.apiRepository as UmangRepository).logoutUser(commonParams)
        .collect(LogoutStatusCollector(viewModel))
}
