/*
 * Turns a login response's result code into one DigiWebLoginResult event on the view model's flow.
 * When the code is one of the three accepted codes, it first writes session and profile data to
 * shared preferences through the view model. handle is the only entry point and must be called
 * from a coroutine because emit suspends. Each branch emits exactly one result: "Y" with an empty
 * message on success, otherwise "N" with the response's rd text or the application's fallback
 * failure text.
 */
package app.torvolin.web

import app.torvolin.coroutines.DigiWebLoginResult
import xf.UserProfileStore
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds a single response. requestId is copied unchanged into every emitted result, whichever
 * branch runs.
 */
class LoginResponseHandler(
    private val response: LoginResponse,
    private val viewModel: TorvolinWebActivityViewModel,
    private val mobileNumber: String?,
    private val requestId: String?
) {
    suspend fun handle() {

        when {
            // Successful login: persist the session and profile data, then signal success
            response.rc.equals("PE0018", true) ||
            response.rc.equals("PE0026", true) ||
            response.rc.equals("PE0020", true) -> {
                val gson = Gson()
                // The whole response is stored as one JSON string under LoginResponse, next to the
                // individual fields saved below.
                val loginResponse = gson.toJson(response)
                viewModel.setStringSharedPref("LoginResponse", loginResponse)

                // A mobile number passed in by the caller takes priority. The response's mno is
                // used only when that argument is null or empty. If both are missing,
                // PrefMobileNumber is not written at all.
                if (!mobileNumber.isNullOrEmpty()) {
                    viewModel.setStringSharedPref("PrefMobileNumber", mobileNumber)
                } else if (response.pd != null) {
                    if (response.pd!!.generalpd != null && response.pd!!.generalpd!!.mno != null) {
                        viewModel.setStringSharedPref(
                            "PrefMobileNumber",
                            response.pd!!.generalpd!!.mno!!
                        )
                    }
                }
                if (response.pd?.generalpd != null && response.pd!!.generalpd!!.pic != null) {
                    viewModel.setStringSharedPref("PrefLocalImgUri", response.pd!!.generalpd!!.pic!!)
                }
                // generalpd may be null; each of its fields is read only when present, so success
                // is still emitted.
                if (response.pd?.generalpd != null && response.pd!!.generalpd!!.nam != null) {
                    viewModel.setStringSharedPref("PrefDigiName", response.pd!!.generalpd!!.nam!!)
                }

                val userProfileStore =
                    UserProfileStore(gson, viewModel.storageRepository)
                // UserProfileStore receives the full response together with the same storage
                // repository it was constructed with.
                userProfileStore.manageUserData(response, viewModel.storageRepository)

                // When pd or tkn is null, the token is written as an empty string, so this key is
                // always overwritten. The optional fields above are skipped instead when absent.
                viewModel.setStringSharedPref("PrefToken", response.pd?.tkn ?: "")
                // These flags are saved as the strings "true" and "false", not as booleans.
                viewModel.setStringSharedPref("PrefKeepMeLoggedIn", "true")
                viewModel.setStringSharedPref("PrefMpinSet", "true")
                viewModel.setStringSharedPref("PrefShowMpinDialog", "false")
                if (response.pd?.generalpd?.recflag != null) {
                    viewModel.setStringSharedPref(
                        "PrefRecoveryOptionSet",
                        response.pd!!.generalpd!!.recflag!!
                    )
                }

                // Today's date in the device's default time zone, written as a two-digit day and
                // month, then a four-digit year, separated by slashes.
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                val calendar = Calendar.getInstance()
                calendar.setTime(Date())
                var recoveryPop = simpleDateFormat.format(calendar.getTime())


                viewModel.setStringSharedPref(
                    "PrefRecoveryOptionPreviousDate", recoveryPop)
                // Emitted only after every preference write above, so a collector reacting to "Y"
                // can already read them.
                viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("Y", requestId, ""))
            }

            response.rc.equals("API0096",true) ||
                    response.rc.equals("PRF", true)-> {
                // Inside this check rd is non-empty, so the fallback after ?: is never used. Both
                // a null and an empty rd lead to the else branch's fallback message.
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, response.rd ?: UmangApplication.somethingWrongFailure))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, UmangApplication.somethingWrongFailure))
                }
            }
            response.rc.equals("UBE", true) ||
                    response.rc.equals("PRF", true)-> {
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, response.rd ?: UmangApplication.somethingWrongFailure))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, UmangApplication.somethingWrongFailure))
                }
            }

            response.rc.equals("UBL", true) -> {
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, response.rd ?: UmangApplication.somethingWrongFailure))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, UmangApplication.somethingWrongFailure))
                }
            }

            // This branch and the PE0021 branch test rd only for null. An empty rd is emitted as
            // an empty message rather than being replaced by the fallback text.
            response.rc.equals("IVM", true) -> {
                viewModel._loginSignupEventsStateFlow.emit(
                    DigiWebLoginResult("N",requestId, response.rd ?: UmangApplication.somethingWrongFailure)
                )
            }

            response.rc.equals("PE0021", true) -> {
                viewModel._loginSignupEventsStateFlow.emit(
                    DigiWebLoginResult("N",requestId,
                        response.rd ?: UmangApplication.somethingWrongFailure ))
            }

            else -> {
                // Any code not matched above ends here, using the same rule: a non-empty rd is
                // emitted, otherwise the fallback failure text.
                if (!response.rd.isNullOrEmpty()) {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, response.rd ?: UmangApplication.somethingWrongFailure))
                } else {
                    viewModel._loginSignupEventsStateFlow.emit(DigiWebLoginResult("N",requestId, UmangApplication.somethingWrongFailure))
                }
            }
        }
    }
}
