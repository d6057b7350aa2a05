/*
 * Handles the intelligent mode switch by first logging an analytics click event and then asking
 * the hosting activity to toggle the mode. If the activity is not a HomeDashboardActivity, the
 * event is still logged but nothing is toggled.
 */
package dashboard

import app.analytics.IntelligenceLogger
import app.ui.logAnalyticsClickActionEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

class IntelligenceToggleHandler(val fragment: MyUmangDashboardFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The on or off template and a user type derived from the login state go to
        // intelligenceCategory, and the result is logged under UMI_And.
        fragment.requireActivity().logAnalyticsClickActionEvent(
            IntelligenceLogger.intelligenceCategory(
                (if (it) "Switch On %s UMI_And" else "Switch Off %s UMI_And"), IntelligenceLogger.intelligenceUserType(fragment.viewModel.isUserLoggedIn())
            ), "UMI_And", "umang_intelligence_event"
        )

        (fragment.requireActivity() as? HomeDashboardActivity)?.toggleIntelligentMode(it)
    }
}
