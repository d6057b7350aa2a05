/*
 * Turns the encrypted chat history response into the messages the screen shows. A successful
 * emission is decrypted into a history response. When its status is "0", the shared list is
 * refilled entry by entry, with agent messages before user messages, and posted to the view
 * model's LiveData. Any non-success status posts the list as it stands, without decoding anything.
 */
package app.chat

import android.content.Context
import app.api.Resource
import app.helpers.ListUtilsKt.reverseList
import app.ui.LoggerHolder
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatHistoryResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The messages list belongs to the caller and is changed here. That same list instance is posted,
 * so observers receive it after each refill.
 */
class ChatHistoryCollector(
    private val context: Context,
    private val messages: ArrayList<SupportChatMessage>,
    private val viewModel: SupportChatViewModel,
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                if (value.data != null) {
                    val responseDecrypt = ResponseDecryptor.getNormalResponseClass(value.data,SupportChatHistoryResponse::class.java,context, 2)
                    LoggerHolder.logger.logI("CommonExtension.Kt", "ResponseDecrypt: $responseDecrypt")
                    val historyResponse = responseDecrypt as SupportChatHistoryResponse?
                    if (historyResponse != null && historyResponse.status.equals("0", true)) {
                        // The list is cleared first, so a second successful emission replaces the
                        // earlier history instead of adding to it.
                        messages.clear()
                        // Entries pass through reverseList before they are flattened. Within one
                        // entry, every agent message is added before any user message, so an entry
                        // with one agent and two user messages yields the agent message first.
                        val mDataList = reverseList(historyResponse.historyDataList)
                        for (h in mDataList.indices) {
                            mDataList[h].agentHistoryMessageList =
                                reverseList(mDataList[h].agentHistoryMessageList)
                            for (i in mDataList[h].agentHistoryMessageList!!.indices) {
                                val agentMsgItem = mDataList[h].agentHistoryMessageList!![i]
                                val agentMessage = SupportChatMessage()
                                agentMessage.time = agentMsgItem.time
                                agentMessage.message = agentMsgItem.msg
                                agentMessage.contentType = agentMsgItem.msgContentType
                                agentMessage.isSent = false
                                agentMessage.isFromHistory = true
                                // A null content type counts as not an image.
                                agentMessage.isImage =
                                    (agentMsgItem.msgContentType ?: "").contains("image")
                                messages.add(agentMessage)
                            }
                            mDataList[h].userHistoryMessageList =
                                reverseList(mDataList[h].userHistoryMessageList)
                            for (i in mDataList[h].userHistoryMessageList!!.indices) {
                                val userMsgItem = mDataList[h].userHistoryMessageList!![i]
                                val userMessage = SupportChatMessage()
                                userMessage.time = userMsgItem.time
                                userMessage.message = userMsgItem.msg
                                userMessage.contentType = userMsgItem.msgContentType
                                userMessage.isSent = true
                                userMessage.isFromHistory = true
                                // For user images, the message becomes msg followed by the stored
                                // PrefToken value. Agent images get no such suffix.
                                if (userMsgItem.msgContentType?.contains("image") == true) {
                                    userMessage.isImage = true
                                    userMessage.message =
                                        userMsgItem.msg + viewModel.getStringSharedPref(
                                            "PrefToken",
                                            ""
                                        )
                                }
                                messages.add(userMessage)
                            }
                        }
                        viewModel.supportChatMessageList.postValue(messages)
                    }
                }
            }
            else -> {
                // Loading and error statuses also post, so the observer hides its progress bar
                // even when no history arrives.
                viewModel.supportChatMessageList.postValue(messages)
            }
        }
    }
}
