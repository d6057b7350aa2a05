/*
 * Pops the NavController's back stack for the fragment and discards popBackStack's Boolean result,
 * which is false when nothing could be popped.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

// Navigates back from the notification settings screen.
class PopBackStackAction2(
    private val fragment: NotificationSettingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
