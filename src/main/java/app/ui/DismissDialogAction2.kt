/*
 * Stateless function object that dismisses whichever dialog it receives.
 */
package app.ui

import android.content.DialogInterface

internal object DismissDialogAction2 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
