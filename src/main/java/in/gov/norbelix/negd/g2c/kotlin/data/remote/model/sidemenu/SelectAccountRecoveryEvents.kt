/*
 * Result of choosing an account-recovery option is either a success with its RegisterResponse and
 * type string, a message, or a bare failure.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse

sealed class SelectAccountRecoveryEvents {
    data class OnSuccess(val response: RegisterResponse, val type: String): SelectAccountRecoveryEvents()
    data class OnMessage(val message: String): SelectAccountRecoveryEvents()
    /**
     * One shared instance that carries no data.
     */
    object OnFailure: SelectAccountRecoveryEvents()
}
