/*
 * Coroutine body for a login activity result: it restores tokens, and when the result carries both
 * "login_data" and "auth_code" extras it stores the code, marks the login in encrypted
 * preferences, runs doDigiLogin and passes the resulting event to the fragment.
 */
package dashboard

import androidx.activity.result.ActivityResult
import app.torvolin.coroutines.TorvoLinEvent
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment
import kotlinx.coroutines.CoroutineScope

class DigiLoginResultHandler(
    private val fragment: MyUmangDashboardFragment,
    private val result: ActivityResult
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs before any extra is checked, so tokens are restored even when the result has no
        // login data.
        fragment.viewModel.digiLoginUseCase.restoreTokens()
        if (result.data?.hasExtra("login_data") == true) {
            val loginData = result.data?.getStringExtra("login_data")
            val authCode = result.data?.getStringExtra("auth_code")
            if (loginData != null && authCode != null) {
                with(fragment.viewModel.storageRepository as AppRepository) {
                    writeEncryptedSharePreference("digi_code", authCode)
                    writeEncryptedSharePreference("is_digi_login", "true")
                }
                val torvoLinEvent: TorvoLinEvent = fragment.viewModel.digiLoginUseCase.doDigiLogin(loginData)
                fragment.handleTorvolinEvents(torvoLinEvent)
            }
        }
    }
}
