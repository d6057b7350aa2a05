/*
 * Callback that writes each message it receives to the info log under ProfileActivity's TAG.
 */
package app.profile

import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity

class LogMessageAction(
    private val activity: ProfileActivity
) : Function1<String, Unit> {

    override fun invoke(msg: String) {
        LoggerHolder.logI(activity.TAG, msg)
    }
}
