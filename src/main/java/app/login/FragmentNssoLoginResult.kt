package app.login

import app.helpers.handleMpinLoginResponse
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginNavigationDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed

/**
 * The NSSO login result on a fragment screen, as [BaseBindingDialogFragment] handles it: a
 * failure shows its reason, default navigation goes on as after an MPIN login with this
 * fragment's arguments, and other results do nothing.
 */
internal fun BaseFragment<*, *>.handleNssoLoginResult(loginResult: LoginSignupBase) {
    if (loginResult is OnLoginFailed) {
        AppUtils.showInfoDialog(requireActivity(), loginResult.reason)
    } else if (loginResult is LoginNavigationDefault) {
        viewModel.handleMpinLoginResponse(requireActivity(), arguments)
    }
}
