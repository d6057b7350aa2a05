/*
 * Dismisses the given dialog when invoked as a (DialogInterface) -> Unit.
 */
package app.ui

import android.content.DialogInterface

object DismissDialogLambdaC: (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
