/*
 * Single shared dialog click handler that does nothing; BackPressedCallback uses it for cancel.
 */
package app.profile

import android.content.DialogInterface

object NoOpDialogAction : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) = Unit
}
