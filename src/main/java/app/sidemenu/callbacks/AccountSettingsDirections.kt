/*
 * Builds the navigation directions for leaving the account settings screen, with one factory per
 * destination, each returning a NavDirections for a NavController to navigate with. Most factories
 * wrap their string arguments in a dedicated action object, while the lock screen route carries no
 * arguments and uses a plain action id.
 */
package app.sidemenu.callbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.gov.norbelix.negd.g2c.R

class AccountSettingsDirections private constructor() {
    companion object {
        /**
         * name and id default to null, so callers can omit them, and email may be null as well.
         */
        fun actionAccountSettingsFragmentToOtpFragment(
            mobile: String,
            email: String?,
            from: String,
            retryCount: String,
            name: String? = null,
            id: String? = null
        ): NavDirections = AccountSettingsToOtpAction(
            mobile,
            email,
            from,
            retryCount,
            name,
            id
        )

        fun actionAccountSettingsFragmentToAccountRecoveryFragment(email: String, mobile: String): NavDirections = AccountSettingsToAccountRecoveryAction(email, mobile)

        fun actionAccountSettingsFragmentToChangeMobileNumberFragment(
            mpin: String,
            mobile: String
        ): NavDirections = AccountSettingsToChangeMobileNumberAction(mpin, mobile)

        fun actionAccountSettingsFragmentToChangeMpinFragment(isSetMpinNew: String): NavDirections = ChangeMpinAction(isSetMpinNew)

        fun actionAccountSettingsFragmentToForgotMpinFragment(mobile: String): NavDirections = ForgotMpinAction(mobile)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
         */
        fun actionAccountSettingsFragmentToLockScreenSecurity(): NavDirections = ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_lockScreenSecurity)

        fun actionAccountSettingsFragmentToLoggedInSessionsFragment(mobile: String): NavDirections = AccountSettingsToLoggedInSessionsAction(mobile)

        fun actionAccountSettingsFragmentToVerifyMpinFragment(mobile: String): NavDirections = ActionAccountSettingsToVerifyMpin(mobile)
    }
}
