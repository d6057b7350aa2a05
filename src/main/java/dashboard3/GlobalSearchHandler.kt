package dashboard3

import android.app.Dialog
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class GlobalSearchHandler(private val activity: HomeDashboardActivity) : (String, Boolean) -> Unit {
    override fun invoke(query: String, fromVoice: Boolean) {
        // The voice sheet closes itself once it hands over the text; the query travels in the
        // "global_search_text" extra.
        val intent = Intent(activity, GlobalSearchActivity::class.java)
        intent.putExtra("global_search_text", query)
        activity.startNewActivity(intent, true)
    }
}
