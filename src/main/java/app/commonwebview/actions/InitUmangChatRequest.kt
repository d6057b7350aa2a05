/*
 * Builds a chat-start request from common parameters, a timestamp request id and the stored
 * locale, then sends it and hands each response to SupportChatInitHandler with the context and
 * this view model.
 */
package app.commonwebview.actions

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

suspend inline fun CommonWebViewActivityViewModel.initUmangChatRequest(context: Context) {
    val request = ChatInitRequest()
    request.initCommonParams(context, storageRepository)
    request.mobileNumber = ""
    request.state = ""
    // Epoch milliseconds as text, so requests made in different milliseconds get distinct ids.
    request.requestId = System.currentTimeMillis().toString()
    // Falls back to en when the preference is missing or null; the match below ignores case, so SK
    // is treated like sk.
    val currentLanguage = getStringSharedPref("PrefSelectedLocale", "en") ?: "en"
    // These locales are sent to the chat request as English
    if (currentLanguage.equals("sk", true) ||
        currentLanguage.equals("ne", true) ||
        currentLanguage.equals("ma", true) ||
        currentLanguage.equals("mi", true) ||
        currentLanguage.equals("si", true) ||
        currentLanguage.equals("sn", true) ||
        currentLanguage.equals("ko", true) ||
        currentLanguage.equals("ka", true) ||
        currentLanguage.equals("dg", true) ||
        currentLanguage.equals("bo", true)
    ) {
        request.appLanguage = "en"
    }
    (apiRepository.initUmangChat(request) as kotlinx.coroutines.flow.Flow<Any?>)
        .collect(SupportChatInitHandler(context, this) as kotlinx.coroutines.flow.FlowCollector<Any?>)
}
