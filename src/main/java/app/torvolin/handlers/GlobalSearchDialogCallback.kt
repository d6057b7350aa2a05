/*
 * Turns a query from the search sheet into navigation. It builds an intent for the global search
 * activity carrying the query under the global_search_text key and starts it through the
 * fragment's startNewActivity helper.
 */
package app.torvolin.handlers

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class GlobalSearchDialogCallback(
    private val fragment: TorvoLinFragment
) : (String, Boolean) -> Unit {
    override operator fun invoke(query: String, recognised: Boolean) {
        val globalSearchText: String = query
        // The recording sheet has already closed itself by the time the query arrives.
        val i = Intent(fragment.requireActivity(), TorvolinGlobalSearchActivity::class.java)
        i.putExtra("global_search_text", globalSearchText)
        fragment.startNewActivity(i, true)
    }
}
