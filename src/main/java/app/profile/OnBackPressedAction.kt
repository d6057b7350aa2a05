/*
 * Callback that fires ProfileActivity's back dispatcher, so its registered back callbacks run as
 * they would on a real back press.
 */
package app.profile

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class OnBackPressedAction(
    private val activity: ProfileActivity
) : Function0<Unit> {

    override fun invoke() =
        activity.onBackPressedDispatcher.onBackPressed()
}
