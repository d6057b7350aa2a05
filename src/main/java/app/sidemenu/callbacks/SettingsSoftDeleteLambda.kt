package app.sidemenu.callbacks

import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment
import kotlinx.coroutines.delay

/**
 * Shows the loader on the settings screen, then starts a soft account delete through its view
 * model.
 */
internal class SettingsSoftDeleteLambda(
    private val fragment: SettingsFragment,
    private val request: DeleteRequest,
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during this 400 ms pause skips both the loader and the soft
        // delete.
        delay(400)
        fragment.showLoader()
        fragment.viewModel.softDeleteAccount(request)
    }
}
