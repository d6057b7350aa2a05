/*
 * Opens the side menu screen and replaces the default transition with slide-in-up and fade-out
 * animations.
 */
package app.torvolin.handlers

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

internal class OpenSideMenuAction(private val fragment: TorvoLinFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.startActivity(Intent(fragment.context, SideMenuActivity::class.java))
        // This must follow startActivity to apply to this transition.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out)
    }
}
