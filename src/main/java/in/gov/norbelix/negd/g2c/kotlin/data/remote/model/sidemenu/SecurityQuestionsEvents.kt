/*
 * Result of a security-question update is either the common server response or a failure message,
 * so a when over it needs no else branch.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse

sealed class SecurityQuestionsEvents {
    data class OnUpdated(val response: CoreApiCommonResponse): SecurityQuestionsEvents()
    data class Failure(val message: String): SecurityQuestionsEvents()

}
