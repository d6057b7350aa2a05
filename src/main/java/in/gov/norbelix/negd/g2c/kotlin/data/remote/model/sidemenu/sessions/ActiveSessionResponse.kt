/*
 * Wraps the server's list of active sessions, which may be null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions

data class ActiveSessionResponse(
    val sessionList: List<ActiveSession>? = null
)
