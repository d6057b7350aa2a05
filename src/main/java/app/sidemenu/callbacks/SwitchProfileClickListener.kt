/*
 * Dialog callback that passes profileName to the adapter listener's onSwitchProfileClicked; it
 * does not touch the dialog.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface

class SwitchProfileClickListener(private val adapter: SubProfileAdapter, private val profileName: String) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        adapter.listener.onSwitchProfileClicked(profileName)
    }
}
