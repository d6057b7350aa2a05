/*
 * Callback that forwards to ProfileActivity.showDialogChooser and holds no state of its own.
 */
package app.profile

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class ShowDialogChooserAction(
    private val activity: ProfileActivity
) : Function0<Unit> {

    override fun invoke() =
        activity.showDialogChooser()
}
