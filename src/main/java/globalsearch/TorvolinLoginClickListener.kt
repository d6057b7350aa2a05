/*
 * Dialog callback that, only when the activity reports a network connection, shows a progress bar
 * and starts the view model's Torvolin login.
 */
package globalsearch

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

class TorvolinLoginClickListener(private val activity: GlobalSearchActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (activity.isNetworkConnected(true)) {
            activity.showProgressBar()
            activity.viewModel.performTorvolinLogin(activity)
        }
    }
}
