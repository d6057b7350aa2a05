/*
 * Dialog callback that only dismisses the dialog it receives.
 */
package app.ui

import android.content.DialogInterface

internal object DismissDialogFirst : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
