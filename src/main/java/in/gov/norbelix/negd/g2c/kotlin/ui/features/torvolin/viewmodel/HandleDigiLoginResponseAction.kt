/*
 * Turns three optional login values into a single outcome. It checks them in a fixed order, and
 * the first match acts and returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse

suspend fun TorvoLinViewModel.handleDigiLoginResponseAction(getFlag: String?, getShowCommonPopup: String?, getLoginResponse: String?) {
    // A flag of "Y", in any case, emits PostLoginReset. A null flag is not equal to "Y", so it
    // falls through.
    if (getFlag.equals("Y", true)) {
        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PostLoginReset)
        return
    }

    // A non-empty popup text becomes a PreLoginFailure before any response is parsed.
    if (!getShowCommonPopup.isNullOrEmpty()) {
        _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginFailure(getShowCommonPopup))
        return
    }

    // Response JSON is parsed with Gson and passed to saveMpinLoginData.
    if (!getLoginResponse.isNullOrEmpty()) {
        val loginResponse = Gson().fromJson(getLoginResponse, LoginResponse::class.java)
        // A response without pd.generalpd passes an empty mobile number.
        saveMpinLoginData(loginResponse, loginResponse.pd?.generalpd?.mno ?: "")
        return
    }

    // With no flag, popup or response, UmangApplication.N is emitted as the failure.
    _loginSignupEventsStateFlow.emit(TorvoLinLoginSignupEvents.PreLoginFailure(UmangApplication.N))
}
