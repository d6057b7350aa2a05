/*
 * Reusable function object that closes any DialogInterface passed to it.
 */
package app.ui

import android.content.DialogInterface

internal object DismissDialogAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
