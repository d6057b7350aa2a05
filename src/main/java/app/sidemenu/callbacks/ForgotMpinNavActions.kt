/*
 * Builds the navigation directions that leave the forgot-MPIN screen. The two routes that carry
 * arguments use their own direction types, while help and support needs only a bare action id.
 */
package app.sidemenu.callbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.gov.norbelix.negd.g2c.R

class ForgotMpinNavActions {

    /**
     * accountHash and txnID default to null, so callers without them pass only the first four
     * values.
     */
    fun actionForgotMpinFragmentToOtpFragment(mobile: String, email: String?, from: String, retryCount: String, accountHash: String? = null, txnID: String? = null): NavDirections = ForgotMpinToOtpAction(mobile, email, from, retryCount, accountHash, txnID)

    fun actionForgotMpinFragmentToAccountRecoveryEmailOrPhoneFragment(mobile: String, email: String): NavDirections =
        ForgotMpinToAccountRecoveryAction(mobile, email)

    fun actionForgotMpinFragmentToHelpAndSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotMpinFragment_to_helpAndSupportFragment)
}
