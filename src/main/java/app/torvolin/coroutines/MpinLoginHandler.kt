/*
 * Chooses one outcome after an MPIN login, checked in order: a Y flag dismisses the loader, then a
 * mobile number becomes the event text, then stored login JSON is parsed and saved, else the
 * application subtitle is sent.
 */
package app.torvolin.coroutines

import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class MpinLoginHandler(
    private val flagValue: String,
    private val viewModel: TorvoLinViewModel,
    private val mobileNumber: String?,
    private val loginResponseJson: String?,
) {
    suspend fun handle() {
        // The comparison ignores case, so "y" also takes this branch.
        if (flagValue.equals("Y", true)) {
            viewModel._loginSignupEventsStateFlow.emit(DismissLoaderEvent)
        } else if (!mobileNumber.isNullOrEmpty()) {
            viewModel._loginSignupEventsStateFlow.emit(LoginSignupEvent(mobileNumber))
        } else if (!loginResponseJson.isNullOrEmpty()) {
            val gson = Gson()
            val loginResponse = gson.fromJson(loginResponseJson, LoginResponse::class.java)
            // The !! calls throw if the parsed JSON lacks pd or generalpd, while a null mno is
            // passed on unchanged.
            val mobileNumber1 = loginResponse.pd!!.generalpd!!.mno
            viewModel.saveMpinLoginData(loginResponse, mobileNumber1)
        } else {
            viewModel._loginSignupEventsStateFlow.emit(
                LoginSignupEvent(
                    UmangApplication.appSubtitle,
                ),
            )
        }
    }
}
