/*
 * Sealed result of an account deletion: either the server's common response or a failure message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse

sealed class DeleteAccountEvents {
    data class OnDeleted(val response: CoreApiCommonResponse) : DeleteAccountEvents()
    data class Failure(val message: String) : DeleteAccountEvents()
}
