/*
 * Builds the side-menu user data from stored JSON and emits it, or emits an error event when that
 * fails.
 */
package sidemenu

import app.files.getUserLocale
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.LoadUserDataLambda(): Unit {
        try {
            val gson = Gson()
            // With no stored JSON, the emitted UserData has every field null except the last,
            // which is filled from the saved mobile number.
            if (userJson.isNullOrEmpty()) {
                userData = UserData(
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null,
                    storageRepository.getStringSharedPreference("PrefMobileNumber")
                )
                _userDataSharedFlow.emit(UserDataFetched(userData as UserData))
            } else {
                val data = gson.fromJson(userJson, UserData::class.java)
                // The parsed language is replaced by the current user locale. copy returns a new
                // object and leaves the Gson result unchanged.
                userData = data.copy(lang = this@LoadUserDataLambda.getUserLocale())
                _userDataSharedFlow.emit(UserDataFetched(userData as UserData))
            }
        } catch (e: Exception) {
            // Any exception, including malformed JSON, becomes an error event. The fallback text
            // is used only when the exception has no message.
            _userDataSharedFlow.emit(
                UserDataFetchError(
                    e.message ?: "Couldn't parse userdata from preferences"
                )
            )
        }
    }
