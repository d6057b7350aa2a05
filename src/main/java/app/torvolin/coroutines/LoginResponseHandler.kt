/*
 * Stores a login in shared preferences on success and reports any other result as a failure event.
 * The rc code picks the branch. Three success codes save the serialized response, mobile number,
 * picture, name, token, login flags and today's date, pass the response to UserProfileStore, then
 * emit DocumentIdleEvent. Any other code emits PreLoginFailure, carrying rd when it is non-empty.
 */
package app.torvolin.coroutines

import app.repository.AppRepository
import xf.UserProfileStore
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LoginResponseHandler(
    private val response: LoginResponse,
    private val viewModel: TorvoLinViewModel,
    private val mobileNumber: String?,
) {
    /**
     * Processes a LoginResponse.
     * On success stores the user details; otherwise emits a PreLoginFailure event.
     */
    suspend fun invoke() {
        when {
            // Matching ignores case, so "pe0018" is treated like "PE0018"; a null rc matches
            // nothing here and falls through to else.
            response.rc.equals("PE0018", true) || response.rc.equals("PE0026", true) || response.rc.equals("PE0020", true) -> {
                val gson = Gson()
                // The whole response is kept as JSON under "LoginResponse" alongside the
                // individual fields saved below.
                val prefLoginResponse = gson.toJson(response).toString()
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("LoginResponse", prefLoginResponse)
                // The caller's number wins; the one in the response is used only when mobileNumber
                // is null or empty, and if both are missing nothing is written.
                if (mobileNumber.isNullOrEmpty()) {
                    response.pd?.generalpd?.mno?.let {
                        viewModel.setStringSharedPref("PrefMobileNumber", it)
                    }
                } else {
                    viewModel.setStringSharedPref("PrefMobileNumber", mobileNumber)
                }

                response.pd?.generalpd?.pic?.let {
                    viewModel.setStringSharedPref("PrefLocalImgUri", it)
                }
                // From here on pd is taken as non-null; a null pd throws NullPointerException at
                // this !!.
                response.pd!!.generalpd?.nam?.let {
                    viewModel.setStringSharedPref("PrefDigiName", it)
                }
                val userProfileStore = UserProfileStore(gson, viewModel.storageRepository)
                // Receives the full response and the storage repository, after the mobile number,
                // picture and name have been written.
                userProfileStore.manageUserData(response, viewModel.storageRepository)
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefToken", response.pd!!.tkn ?: "")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefKeepMeLoggedIn", "true")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefMpinSet", "true")
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefShowMpinDialog", "false")
                // generalpd and recflag are optional.
                response.pd!!.generalpd?.recflag?.let {
                    viewModel.setStringSharedPref("PrefRecoveryOptionSet", it)
                }
                // The day is stored as a day/month/year string with two-digit day and month.
                val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                (viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefRecoveryOptionPreviousDate", sdf.format(calendar.time))
                // Emitted last, so the event follows every preference write above.
                viewModel._loginSignupEventsStateFlow.emit(DocumentIdleEvent.INSTANCE)
            }

            response.rc.equals("UBE", true) || response.rc.equals("PRF", true) -> {
                // A non-empty rd becomes the failure text; otherwise PreLoginFailure uses its
                // default argument.
                if (response.rd.isNullOrEmpty().not()) {
                    viewModel._loginSignupEventsStateFlow.emit(
                        PreLoginFailure(
                            response.rd ?: UmangApplication.appSubtitle
                        )
                    )
                } else viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure())
            }

            response.rc.equals("UBL", true) -> {
                if (response.rd.isNullOrEmpty().not()) viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(response.rd!!)) else viewModel._loginSignupEventsStateFlow.emit(
                    PreLoginFailure()
                )
            }

            response.rc.equals("API0096", true) || response.rc.equals("PRF", true) -> {
                if (response.rd.isNullOrEmpty().not()) viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(response.rd!!)) else viewModel._loginSignupEventsStateFlow.emit(
                    PreLoginFailure()
                )
            }

            else -> {
                // Any unmatched or null rc lands here and behaves like the failure branches above.
                if (response.rd.isNullOrEmpty().not()) viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure(response.rd!!)) else viewModel._loginSignupEventsStateFlow.emit(PreLoginFailure())
            }
        }
    }
}
