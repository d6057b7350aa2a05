/*
 * Saves a login response into shared preferences through the view model and its repository, then
 * reports the outcome on the login/signup event flow. On a success code it stores the whole
 * response as JSON, the mobile number, picture, name, token and fixed login flags, hands the
 * response to UserProfileStore, and records today's date. On any other code it emits a
 * PreLoginFailure, carrying the response's rd text when there is some. save must run in a
 * coroutine because emit is a suspend call.
 */
package globalsearch

import app.torvolin.coroutines.DocumentIdleEvent
import app.torvolin.coroutines.PreLoginFailure
import app.repository.AppRepository
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import xf.UserProfileStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LoginResponseSaver(
    private val response: LoginResponse,
    private val viewModel: GlobalSearchViewModel,
    private val mobileNumber: String?
) {
    suspend fun save() {
        when {
            // These response codes carry a completed login; every other code is reported as a failure
            response.rc.equals("PE0018", ignoreCase = true)
                    || response.rc.equals("PE0026", ignoreCase = true)
                    || response.rc.equals("PE0020", ignoreCase = true) -> {

                val gson = Gson()
                val jsonResponse = gson.toJson(response)
                (viewModel.getStorageRepository() as AppRepository).setStringSharedPreference("LoginResponse", jsonResponse)

                // The caller-supplied number wins; the number inside the response is used only
                // when the argument is null or empty, and nothing is written if both are missing.
                if (!mobileNumber.isNullOrEmpty()) {
                    viewModel.setStringSharedPref("PrefMobileNumber", mobileNumber)
                } else {
                    response.pd?.generalpd?.mno?.let {
                        viewModel.setStringSharedPref("PrefMobileNumber", it)
                    }
                }

                response.pd?.generalpd?.pic?.let {
                    viewModel.setStringSharedPref("PrefLocalImgUri", it)
                }

                // From here on save assumes pd is present; the !! throws NullPointerException
                // otherwise, after the preferences above have already been stored.
                response.pd!!.generalpd?.nam?.let {
                    viewModel.setStringSharedPref("PrefDigiName", it)
                }

                val userProfileStore = UserProfileStore(gson, viewModel.getStorageRepository())
                userProfileStore.manageUserData(response, viewModel.getStorageRepository())

                // A missing token is stored as an empty string rather than skipped, so PrefToken
                // is always overwritten on success.
                viewModel.setStringSharedPref("PrefToken", response.pd!!.tkn ?: "")
                viewModel.setStringSharedPref("PrefKeepMeLoggedIn", "true")
                viewModel.setStringSharedPref("PrefMpinSet", "true")
                viewModel.setStringSharedPref("PrefShowMpinDialog", "false")

                response.pd!!.generalpd?.recflag?.let {
                    viewModel.setStringSharedPref("PrefRecoveryOptionSet", it)
                }

                // Today's date in the default locale and time zone, written as two-digit day,
                // two-digit month and four-digit year separated by slashes.
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                val cal = Calendar.getInstance()
                cal.time = Date()
                val currentDate = sdf.format(cal.time)

                viewModel.setStringSharedPref("PrefRecoveryOptionPreviousDate", currentDate)
                // Emitted last, so observers see the success event only after every preference
                // above has been written.
                viewModel._loginSignupEventsStateFlow.emit(DocumentIdleEvent.INSTANCE)
            }
            else -> {
                // A null or empty rd falls back to the no-argument PreLoginFailure.
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(response.rd))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure())
                }
            }
        }
    }
}
