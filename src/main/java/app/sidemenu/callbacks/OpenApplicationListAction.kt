/*
 * Side menu action that opens the application list activity through the fragment's
 * startNewActivity, with true as its second argument.
 */
package app.sidemenu.callbacks

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

internal class OpenApplicationListAction(
    private val fragment: SideMenuFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.activity, ApplicationListActivity::class.java)
        fragment.startNewActivity(intent, true)
    }
}
