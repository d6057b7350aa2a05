/*
 * Dialog click handler that closes ProfileActivity and ignores the dialog; BackPressedCallback
 * uses it as its confirm action.
 */
package app.profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class FinishOnConfirmAction(
    private val activity: ProfileActivity
) : Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        activity.finish()
    }
}
