/*
 * Forwards a back action to the activity's back dispatcher, running whatever back handling it has
 * registered.
 */
package app.applist

import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity

/**
 * @see ApplicationListActivity
 */
class ApplicationListBackHandler(val activity: ApplicationListActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
