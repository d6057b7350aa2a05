/*
 * Account recovery response, kept from shrinking. The fields quesid, amno and emailflag default to
 * empty strings, and the rest are required.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery

import androidx.annotation.Keep

@Keep
data class AccountRecoveryResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val email: String,
    val quesid: String = "",
    val amno: String = "",
    val emailflag: String = ""
)
