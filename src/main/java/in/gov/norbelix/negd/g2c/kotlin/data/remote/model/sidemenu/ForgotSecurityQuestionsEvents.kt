/*
 * Sealed set of outcomes from a forgot-MPIN security-question check, so a `when` over it can cover
 * every case.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

sealed class ForgotSecurityQuestionsEvents {
    /**
     * A singleton object, because a failure carries no data.
     */
    object OnFailure : ForgotSecurityQuestionsEvents()
    data class OnMessage(val message: String) : ForgotSecurityQuestionsEvents()
    data class OnVerified(val questionId: String?, val answer: String?) : ForgotSecurityQuestionsEvents()
}
