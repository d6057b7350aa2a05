/*
 * Adapts the fragment's showMenu into a function that receives the clicked View and passes it
 * through.
 */
package profile

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment

class ShowMenuReference(private val fragment: ProfileGeneralFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showMenu(view)
    }

}
