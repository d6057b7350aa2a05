/*
 * Builds a chat history request for the user's mobile number and streams the repository's response
 * into a ChatHistoryCollector. That collector posts the resulting messages to the view model.
 */
package app.chat

import android.content.Context
import app.api.Resource
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatViewModel
import kotlinx.coroutines.flow.Flow

class ChatHistoryLoader(private val context: Context, private val viewModel: SupportChatViewModel) {

    suspend operator fun invoke() {
        // A fresh list is made on each call and shared across every emission of this one flow.
        val messageList = ArrayList<SupportChatMessage>()
        val historyRequest = SupportChatHistoryRequest()
        historyRequest.mobileNumber = viewModel.userMobile
        historyRequest.state = ""
        // The current time in milliseconds is the request id, so two calls in the same millisecond
        // share one id.
        historyRequest.requestId = System.currentTimeMillis().toString()
        historyRequest.initCommonParams(context, viewModel.storageRepository)
        @Suppress("UNCHECKED_CAST")
        ((viewModel.apiRepository as UmangRepository).loadChatHistory(historyRequest) as Flow<Resource<String>>).collect(ChatHistoryCollector(context, messageList, viewModel))
    }
}
