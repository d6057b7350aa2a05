/*
 * Alternate account recovery outcomes: retry results carry a message or a reason, while the plain
 * Success object carries no data.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

sealed class AlternateAccountRecoveryEvents {
    data class OnRetrySuccess(val msg: String) : AlternateAccountRecoveryEvents()
    data class OnRetryFailure(val reason: String) : AlternateAccountRecoveryEvents()
    object Success : AlternateAccountRecoveryEvents()
    data class Failure(val msg: String) : AlternateAccountRecoveryEvents()
}
