/*
 * Holds one active login session from the server for the side menu, with its IP, device and token
 * fields, and a flag for whether it is the current session.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions

import android.content.Context
import `in`.gov.norbelix.negd.g2c.R

data class ActiveSession(
    val ip: String? = null,
    val logdev: String? = null,
    val logdevimgurl: String? = null,
    val sdate: String? = null,
    val tkn: String? = null,
    val hmk: String? = null,
    val hmd: String? = null,
    var isCurrentSession: Boolean = false,
    var mod: String? = null
) {

    /**
     * Puts the IP into the ip_address string resource, so the label follows the app's language.
     */
    fun getIdWithLabel(context: Context): String {
        return context.getString(R.string.ip_address, ip.toString())
    }
}
