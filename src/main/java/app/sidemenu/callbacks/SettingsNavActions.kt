package app.sidemenu.callbacks

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.gov.norbelix.negd.g2c.R

/**
 * Navigation actions out of the settings screen, as the navigation generator makes them from the
 * side menu graph; [SettingsNavActionsHolder] holds the one instance. Actions without arguments
 * navigate straight to their destination.
 */
class SettingsNavActions(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun actionSettingsFragmentToChangeMpinFragment(isSetMpinNew: String): NavDirections =
        SettingsToChangeMpinAction(isSetMpinNew)

    fun actionSettingsFragmentToChangeMobileNumberFragment(mpin: String, mobile: String): NavDirections =
        ChangeMobileNumberAction(mpin, mobile)

    fun actionSettingsFragmentToOtpFragment(
        mobile: String,
        email: String?,
        from: String,
        retryCount: String,
        mpin: String? = null,
        newMobile: String? = null
    ): NavDirections = ActionSettingsToOtpFragment(mobile, email, from, retryCount, mpin, newMobile)

    fun actionSettingsFragmentToLoggedInSessionsFragment(mobile: String): NavDirections =
        SettingsLoggedInSessionsNavAction(mobile)

    /** The account-settings screen; its arguments are those AccountSettingsFragmentArgs reads. */
    fun actionSettingsFragmentToAccountSettingsFragment(mobile: String, email: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.accountSettingsFragment

        override val arguments: Bundle = Bundle().apply {
            putString("mobile", mobile)
            putString("email", email)
        }
    }

    fun actionSettingsFragmentToLockScreenSecurity(): NavDirections =
        ActionOnlyNavDirections(R.id.lockScreenSecurity)

    fun actionSettingsFragmentToNotificationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.notificationSettingsFragment)

    fun actionSettingsFragmentToAccessibilitySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.accessibilitySettingsFragment)

    /** The new-MPIN step of changing the registered mobile; the arguments of UpdateMpinFragment. */
    fun actionSettingsFragmentToUpdateMpinFragment(
        isEmailOtpChange: Boolean,
        mobile: String?,
        requestType: String?,
        questions: String?,
        answer: String?
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.updateMpinFragment

        override val arguments: Bundle = Bundle().apply {
            putBoolean("fromAccountSettings", true)
            putBoolean("isEmailOtpChange", isEmailOtpChange)
            putString("mobile", mobile)
            putString("requestType", requestType)
            putString("questions", questions)
            putString("answer", answer)
        }
    }
}
