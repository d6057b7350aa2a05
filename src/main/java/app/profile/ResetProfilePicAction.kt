/*
 * Dialog click handler that calls ProfileActivity.resetProfilePic, whichever dialog fired it.
 */
package app.profile

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class ResetProfilePicAction(
    private val activity: ProfileActivity
) : Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) =
        activity.resetProfilePic()
}
