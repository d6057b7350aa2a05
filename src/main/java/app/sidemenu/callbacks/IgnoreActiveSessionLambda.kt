/*
 * Shared callback that accepts an active session and does nothing with it.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession

object IgnoreActiveSessionLambda : (ActiveSession) -> Unit {
    override fun invoke(it: ActiveSession) {
    }
}
