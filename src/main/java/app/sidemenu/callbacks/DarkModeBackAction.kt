package app.sidemenu.callbacks

import app.navigation.NavControllerUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.DarkModeFragment

internal class DarkModeBackAction(
    private val fragment: DarkModeFragment
) : () -> Boolean {
    /**
     * Returns false when nothing could be popped, leaving back handling to the caller.
     */
    override fun invoke(): Boolean {
        val nav = NavControllerUtils.findNavController(fragment)
        return nav.popBackStack()
    }
}
