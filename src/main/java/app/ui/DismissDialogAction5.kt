/*
 * A stateless function object that dismisses whatever dialog it is invoked with.
 */
package app.ui

import android.content.DialogInterface

object DismissDialogAction5 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
