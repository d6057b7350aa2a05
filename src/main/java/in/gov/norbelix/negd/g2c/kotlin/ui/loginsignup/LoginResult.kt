package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse

suspend fun LoginViewModel.loginResult(loginStatus:String, errorMessage:String?, torvolinResponseJson:String?) {
    // Checks run in priority order. A "y" status wins even if an error message is present, then
    // the error message, then the TorvoLin JSON.
    if ("y".equals(loginStatus, true)) {
        _loginScreenEventsSharedFlow.emit(LoginNavigationDefault.INSTANCE)
    } else if (!errorMessage.isNullOrEmpty()) {
        _loginScreenEventsSharedFlow.emit(
            OnLoginFailed(
                errorMessage
            )
        )
    } else if (!torvolinResponseJson.isNullOrEmpty()) {
        val loginResponse =
            Gson().fromJson(torvolinResponseJson, LoginResponse::class.java)
        // The JSON must carry pd.generalpd or the !! throws. Its mno is the number saved with the
        // login data.
        saveMpinLoginData(loginResponse, loginResponse.pd!!.generalpd!!.mno)
    } else {
        _loginScreenEventsSharedFlow.emit(
            OnLoginFailed(
                UmangApplication.somethingWrongFailure
            )
        )
    }
}
