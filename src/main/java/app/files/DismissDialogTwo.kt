package app.files

import android.content.DialogInterface

/**
 * Dismisses whatever dialog it receives, as a (DialogInterface) -> Unit callback.
 */
val DismissDialogTwo = { d: DialogInterface -> d.dismiss() }
