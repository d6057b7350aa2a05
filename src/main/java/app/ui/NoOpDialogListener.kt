package app.ui

import android.content.DialogInterface

/**
 * No-op dialog click listener.
 */
object NoOpDialogListener : (DialogInterface) -> Unit {
    /**
     * Does nothing. Fits any parameter that needs a (DialogInterface) -> Unit callback.
     */
    override fun invoke(it: DialogInterface) {
        // no-op
    }
}
