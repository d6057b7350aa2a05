/*
 * Observer that, on a true value, opens ChangeMpinActivity through the activity's startNewActivity
 * with "isSetMpinNew" attached.
 */
package dashboard3

import android.content.Intent
import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinActivity

class MpinSetObserver(private val activity: HomeDashboardActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False does nothing.
        if (value) {
            val i = Intent(activity, ChangeMpinActivity::class.java)
            // The flag is stored as the string "true", not a boolean, so the receiver must read it
            // as a string extra.
            i.putExtra("isSetMpinNew", "true")
            activity.startNewActivity(i)
        }
    }
}
