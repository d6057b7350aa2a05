/*
 * Dialog callback that ignores its dialog and tells the fragment's tabChangeListener, if one is
 * set, that the Torvolin tab changed.
 */
package dashboard

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class TorvolinTabChangeListener(
    private val fragment: MyUmangDashboardFragment
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.tabChangeListener?.onTorvolinTabChange()
    }
}
