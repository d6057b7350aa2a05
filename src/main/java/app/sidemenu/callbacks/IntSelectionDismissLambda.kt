/*
 * Passes a selected value on to an Int callback, then closes its dialog.
 */
package app.sidemenu.callbacks

import androidx.appcompat.app.AlertDialog

class IntSelectionDismissLambda(private val callback: (Int) -> Unit, private val dialog: AlertDialog) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A non-Int value makes this cast throw, and dismiss is never reached.
        callback.invoke(it as Int)
        dialog.dismiss()
    }
}
