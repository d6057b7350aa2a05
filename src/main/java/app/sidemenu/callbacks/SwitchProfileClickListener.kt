package app.sidemenu.callbacks

import android.content.DialogInterface

/**
 * Dialog callback that passes the chosen profile name to the adapter's listener.
 */
class SwitchProfileClickListener(private val fragment: SubProfileAdapter, private val profileName: String) : (DialogInterface) -> Unit {

    override fun invoke(p1: DialogInterface) {
        fragment.listener.onSwitchProfileClicked(profileName)
    }
}
