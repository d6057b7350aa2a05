/*
 * Two outcomes of starting a help-and-support chat: a failure with its reason, or success carrying
 * the SupportChatInitResponse; being sealed, `when` can be exhaustive.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatInitResponse

sealed class HelpAndSupportsDialogEvents {
    data class Failure(val reason: String) : HelpAndSupportsDialogEvents()
    data class Success(val response: SupportChatInitResponse) : HelpAndSupportsDialogEvents()
}
