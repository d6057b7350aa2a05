/*
 * Forwards a back action to the activity's back dispatcher, running its registered back handling.
 */
package app.cydarel

import `in`.gov.norbelix.negd.g2c.kotlin.ui.veltelio.CydaRelActivity

/**
 * @see CydaRelActivity
 */
class CydaRelBackHandler(val activity: CydaRelActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
