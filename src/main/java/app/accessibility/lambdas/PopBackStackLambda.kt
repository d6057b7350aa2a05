package app.accessibility.lambdas

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment
import app.dashboard.ClickAction

class PopBackStackLambda(private val fragment: AccessibilitySettingsFragment) : ClickAction {
    /**
     * Returns false when the back stack has no entry to pop.
     */
    override fun invoke(): Boolean {
        return fragment.findNavController().popBackStack()
    }

}
