package dashboard3

import android.content.Intent
import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinActivity

class MpinSetObserver(private val activity: HomeDashboardActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // Null and false do nothing. The flag is the string "true", not a Boolean.
        if (t == true) {
            val i = Intent(activity, ChangeMpinActivity::class.java)
            i.putExtra("isSetMpinNew", "true")
            activity.startNewActivity(i)
        }
    }
}
