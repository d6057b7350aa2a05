/*
 * Binds one session to a no-argument click callback that passes it to the adapter's end-session
 * handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession

class EndSessionAction(
    private val owner: ActiveSessionAdapter,
    private val session: ActiveSession
) :
    () -> Unit {
    override fun invoke() {
        owner.doOnEndSessionClick.invoke(session)
    }

}
