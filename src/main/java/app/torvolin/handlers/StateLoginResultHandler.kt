/*
 * Handles the result of a login activity launched from StateDocumentsActivity. A cancelled result
 * only removes the loading overlay. Any other result code restores tokens and removes the overlay.
 * If both login_data and auth_code extras are present, it also stores the auth code and a
 * logged-in flag in encrypted preferences, then starts the login with the login data.
 */
package app.torvolin.handlers

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.removeLoader
import app.repository.AppRepository
import app.files.StringUtils2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

class StateLoginResultHandler(val activity: StateDocumentsActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED)
            activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
        else {
            // Runs for every non-cancelled result, even one that carries no login data.
            activity.viewModel.restoreTokens()
            activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
            if (result.data != null && StringUtils2.hasExtra(result, "login_data")) {
                val loginData = StringUtils2.getStringExtra(result, "login_data")
                val authCode = StringUtils2.getStringExtra(result, "auth_code")
                // If either extra is null, nothing is stored and no login starts.
                if (loginData != null && authCode != null) {
                    (activity.viewModel.storageRepository as AppRepository).writeEncryptedSharePreference("digi_code", authCode)
                    (activity.viewModel.storageRepository as AppRepository).writeEncryptedSharePreference("is_digi_login", "true")
                    activity.viewModel.doDigiLogin(loginData)
                }
            }
        }
    }

}
