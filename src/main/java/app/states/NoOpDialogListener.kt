/*
 * Dialog callback that ignores the dialog it is given and does nothing.
 */
package app.states

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // no-op
    }
}
