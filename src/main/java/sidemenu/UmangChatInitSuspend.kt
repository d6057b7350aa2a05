/*
 * Starts a support chat session in a fixed order: it leaves offline mode, disconnects the chat
 * connection service, builds a ChatInitRequest with common parameters and a fresh request id, and
 * collects the init flow with SupportChatInitCollector.
 */
package sidemenu

import android.content.Context
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ChatInitRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnectionService

// Disconnects the chat service, builds the chat init request and collects the result.
suspend fun SideMenuViewModel.umangChatInitSuspend(context: Context) {
        UmangApplication.isOfflineMode = false
        RoosterConnectionService.setDisconnect()
        val request = ChatInitRequest()
        request.initCommonParams(context, storageRepository)
        request.mobileNumber = ""
        request.state = ""
        // The current time in milliseconds, as a decimal string, serves as the request id.
        request.requestId = System.currentTimeMillis().toString()
        // A missing or null preference falls back to "en".
        val pref = getStringSharedPref("PrefSelectedLocale", "en") ?: "en"
        // These locales fall back to English for the chat.
        if (pref.equals("sk", true) ||
            pref.equals("ne", true) ||
            pref.equals("ma", true) ||
            pref.equals("mi", true) ||
            pref.equals("si", true) ||
            pref.equals("sn", true) ||
            pref.equals("ko", true) ||
            pref.equals("ka", true) ||
            pref.equals("dg", true) ||
            pref.equals("bo", true)
        ) {
            // Matching ignores case, so "SK" also maps to English. Any other locale leaves
            // appLanguage as it stood after initCommonParams.
            request.appLanguage = "en"
        }
        (apiRepository as UmangRepository).initUmangChat(request).collect(SupportChatInitCollector(context, this))
    }
