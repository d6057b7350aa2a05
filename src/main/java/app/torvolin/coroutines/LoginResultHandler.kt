/*
 * Turns a login response code into stored session data or a login event. Three codes count as
 * success: the response, profile fields, token and session flags are written to storage, then the
 * loader-dismiss event is emitted. Any other code emits a LoginSignupEvent, which carries the
 * response description when one is set.
 */
package app.torvolin.coroutines

import xf.UserProfileStore
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LoginResultHandler(
    private val response: LoginResponse,
    private val viewModel: SearchViewModel,
    private val mobileNumber: String?,
) {
    suspend fun handle() {
        when {
            response.rc.equals(
                "PE0018",
                true,
            ) || response.rc.equals("PE0026", true) || response.rc.equals("PE0020", true) -> {
                handleSuccess()
            }

            response.rc.equals("UBE", true) || response.rc.equals("PRF", true) -> {
                // A null or empty description gives the no-argument event instead of one carrying
                // empty text.
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        LoginSignupEvent(
                            response.rd ?: UmangApplication.appSubtitle,
                        ),
                    )
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(LoginSignupEvent())
                }
            }

            else -> {
                // Every other code passes rd through unchanged, even when it is null; only UBL
                // turns an empty description into the no-argument event.
                if (response.rc.equals("UBL", true)) {
                    if (!response.rd.isNullOrEmpty()) {
                        viewModel._loginSignupEventsStateFlow.emit(
                            LoginSignupEvent(
                                response.rd ?: UmangApplication.appSubtitle,
                            ),
                        )
                    } else {
                        viewModel._loginSignupEventsStateFlow.emit(LoginSignupEvent())
                    }
                } else if (response.rc.equals("API0096", true) || response.rc.equals(
                        "PRF",
                        true,
                    )
                ) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        LoginSignupEvent(
                            response.rd,
                        ),
                    )
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(LoginSignupEvent(response.rd))
                }
            }
        }
    }

    // Persists the logged-in user's data and preferences, then signals completion.
    private suspend fun handleSuccess() {
        val gson = Gson()
        // The whole response is stored as Gson JSON before any field is stored on its own.
        viewModel.storageRepository.setStringSharedPreference(
            "LoginResponse",
            gson.toJson(response),
        )
        // A non-empty number from the caller wins; the profile's mno is stored only without one,
        // and nothing is written when both are missing.
        if (!mobileNumber.isNullOrEmpty()) {
            viewModel.setStringSharedPref(
                "PrefMobileNumber",
                mobileNumber,
            )
        } else if (response.pd?.generalpd?.mno != null) {
            viewModel.setStringSharedPref(
                "PrefMobileNumber",
                response.pd!!.generalpd!!.mno!!
            )
        }
        if (response.pd?.generalpd?.pic != null) {
            viewModel.setStringSharedPref(
                "PrefLocalImgUri",
                response.pd!!.generalpd!!.pic!!
            )
        }
        // From here pd is dereferenced with !!, so the success path requires pd; only generalpd
        // and its fields may be absent.
        if (response.pd!!.generalpd?.nam != null) {
            viewModel.setStringSharedPref(
                "PrefDigiName",
                response.pd!!.generalpd!!.nam!!,
            )
        }
        // The profile store shares the same Gson instance and repository and runs after the writes
        // above.
        val userProfileStore = UserProfileStore(gson, viewModel.storageRepository)
        userProfileStore.manageUserData(response, viewModel.storageRepository)
        // A missing token is stored as an empty string, so PrefToken is written on every success.
        viewModel.storageRepository.setStringSharedPreference(
            "PrefToken",
            response.pd!!.tkn ?: "",
        )
        // The session flags are stored as the text "true" or "false" on every success.
        viewModel.storageRepository.setStringSharedPreference(
            "PrefKeepMeLoggedIn",
            "true",
        )
        viewModel.storageRepository.setStringSharedPreference(
            "PrefMpinSet",
            "true",
        )
        viewModel.storageRepository.setStringSharedPreference(
            "PrefShowMpinDialog",
            "false",
        )
        if (response.pd!!.generalpd?.recflag != null) {
            viewModel.setStringSharedPref(
                "PrefRecoveryOptionSet",
                response.pd!!.generalpd!!.recflag!!,
            )
        }
        // The date is stored as two-digit day, two-digit month and four-digit year, using the
        // default time zone and locale.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val c: Calendar = Calendar.getInstance()
        c.time = Date()
        viewModel.storageRepository.setStringSharedPreference(
            "PrefRecoveryOptionPreviousDate",
            dateFormat.format(c.time),
        )
        // Emitted last, after every write call above has returned.
        viewModel._loginSignupEventsStateFlow.emit(DismissLoaderEvent)
    }
}
