/*
 * Reacts to view model events on the activity, choosing an action by event type. A chat-init
 * result opens the support chat screen, an info message opens a dialog, log JSON is passed to the
 * web page, and a share message opens the system share sheet. Empty messages and empty log JSON
 * are skipped; an empty or null share message shows a failure toast instead.
 */
package app.commonwebview.actions

import android.content.Intent
import app.helpers.shareTextViaShareIntent
import app.ui.showCustomInfoDialog
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity
import kotlinx.coroutines.flow.FlowCollector

class CommonWebViewEventCollector(
    private val activity: CommonWebViewActivity
) : FlowCollector<CommonWebViewEvent> {
    override suspend fun emit(value: CommonWebViewEvent) {
        with(activity) {
            when (value) {
                is ChatInitEvent -> {
                    // The chat response id travels under the key username, alongside its password,
                    // for the launched screen to read.
                    val intent = Intent(this, SupportChatActivity::class.java)
                    intent.putExtra(
                        "username",
                        value.chatInitResponse.id
                    )
                    intent.putExtra(
                        "password",
                        value.chatInitResponse.password
                    )
                    startActivity(intent)
                }

                is ShowApiInfoPopupEvent -> {
                    if (value.message.isNotEmpty()) {
                        activity.showCustomInfoDialog(
                            value.message
                        )
                    }
                }

                is SendLogsEvent -> {
                    if (value.logJson.isNotEmpty()) {
                        sendLogsToWeb(value.logJson)
                    }
                }

                is DepartmentShareSuccessEvent -> {
                    // Null and empty both count as failure here, so a blank message never reaches
                    // the share intent.
                    if (value.shareMessage.isNullOrEmpty()) {
                        showToast(
                            R.string.service_share_fail_message
                        )
                    } else this.shareTextViaShareIntent(
                        value.shareMessage
                    )
                }
            }
        }
    }
}
