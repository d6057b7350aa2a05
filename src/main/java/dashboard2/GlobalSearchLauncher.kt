/*
 * Callback that starts the global search activity from the captured context, with an explicit
 * intent and no extras.
 */
package dashboard2

import android.content.Context
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

internal class GlobalSearchLauncher(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, GlobalSearchActivity::class.java))
    }
}
