/*
 * Callback that dismisses the dialog only when passed true; false leaves it open.
 */
package dashboard3

import android.content.DialogInterface

class DismissOnUpdateAction(
    private val dialog: DialogInterface
) : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        if (updated) {
            dialog.dismiss()
        }
    }
}
