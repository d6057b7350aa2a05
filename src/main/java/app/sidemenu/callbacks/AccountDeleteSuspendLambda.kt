/*
 * Shows the loader on the account settings screen, then starts account deletion through its view
 * model.
 */
package app.sidemenu.callbacks

import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment
import kotlinx.coroutines.delay

internal class AccountDeleteSuspendLambda(
    private val fragment: AccountSettingsFragment,
    private val request: DeleteRequest,
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during this 400 ms pause skips both the loader and the delete.
        delay(400)
        fragment.showLoader()
        fragment.viewModel.deleteAccount(request)
    }
}
