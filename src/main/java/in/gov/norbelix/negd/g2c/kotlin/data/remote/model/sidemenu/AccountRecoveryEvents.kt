/*
 * Sealed set of account recovery outcomes: a fetched response with helpers that read its fields,
 * failures carrying a message, and objects marking an update or a sent verification email.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery.AccountRecoveryResponse

sealed class AccountRecoveryEvents {
    data class OnFetched(val accountRecoveryResponse: AccountRecoveryResponse) :
        AccountRecoveryEvents() {
        /**
         * Blank or whitespace-only values count as unset, here and in the two checks below.
         */
        fun emailIsSet(): Boolean = !accountRecoveryResponse.email.isNullOrBlank()

        /**
         * Only a flag equal to the string "1" counts as verified.
         */
        fun emailIsVerified(): Boolean = accountRecoveryResponse.emailflag.equals("1")

        fun questionsAreSet(): Boolean = !accountRecoveryResponse.quesid.isNullOrBlank()

        fun alternateMobileIsSet(): Boolean = !accountRecoveryResponse.amno.isNullOrBlank()
    }

    data class Failure(val message: String) : AccountRecoveryEvents()
    object OnUpdated : AccountRecoveryEvents()
    object OnVerificationEmailSent : AccountRecoveryEvents()
    data class EmailVerifyFailure(val message: String) : AccountRecoveryEvents()
}
