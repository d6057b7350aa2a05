/*
 * Builds the navigation directions out of the email-or-phone account recovery screen. One
 * direction goes to the OTP screen and carries the entered contact details; the other goes to help
 * and support and takes no arguments.
 */
package app.sidemenu.callbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.gov.norbelix.negd.g2c.R

class AccountRecoveryEmailOrPhoneDirections()
 {
    /**
     * Both mpin values default to null, so callers outside the MPIN flow pass only the first four
     * arguments.
     */
    fun actionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(
            mobile: String,
            emailId: String?,
            from: String,
            retryCount: String,
            mpinRequestId: String? = null,
            mpinToken: String? = null
    ): NavDirections {
        return EmailOrPhoneToOtpAction(
                mobile,
                emailId,
                from,
                retryCount,
                mpinRequestId,
                mpinToken
        )
    }
    fun actionAccountRecoveryEmailOrPhoneFragmentToHelpAndSupportFragment(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_accountRecoveryEmailOrPhoneFragment_to_helpAndSupportFragment)
    }
}
