/*
 * Sends the login request through the view model's repository and acts on the single result. On
 * success it opens the returned URL in a web intent through the given launcher. On an error it
 * shows the message in an info dialog. In every case it hides the shared loader.
 */
package app.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.api.ApiError2
import app.api.ApiSuccess
import app.files.getTorvolinWebIntent
import app.helpers.LoaderDialogHelper
import app.repository.UmangRepository
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.LoginRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

/**
 * apiRepository must be an UmangRepository, or the cast throws; launch results go to whoever
 * registered the launcher.
 */
private suspend fun torvoLinLoginCoroutine(viewModel: BaseViewModel, loginRequest: LoginRequest, launcher: ActivityResultLauncher<Intent>, context: Context) {
    (viewModel.apiRepository as UmangRepository).doDigiLogin(loginRequest).let {

        // A result that is neither success nor error only hides the loader, with no message.
        when (it) {
            is ApiSuccess -> {
                // A success payload is cast to TorvoLinInitResponse, and its mPd.url is the page
                // the web intent opens.
                val intent = context.getTorvolinWebIntent((it.data as TorvoLinInitResponse).mPd.url)
                // The loader is hidden only after the launch call.
                launcher.launch(intent)
                LoaderDialogHelper.INSTANCE.hideLoader()
            }

            is ApiError2 -> {
                LoaderDialogHelper.INSTANCE.hideLoader()
                // The dialog uses the passed context, so that context must still be able to show a
                // dialog.
                AppUtils.showInfoDialog(context, it.message)
            }

            else -> {
                LoaderDialogHelper.INSTANCE.hideLoader()
            }
        }
    }
}
