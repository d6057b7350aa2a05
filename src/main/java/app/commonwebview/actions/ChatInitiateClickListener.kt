/*
 * Handles a dialog click by showing a loader over the activity's relative container, then starting
 * chat through the view model and logging an analytics click event; the dialog argument is
 * ignored.
 */
package app.commonwebview.actions

import android.content.DialogInterface
import app.files.showLoader
import app.ui.logAnalyticsClickActionEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class ChatInitiateClickListener(
    private val activity: CommonWebViewActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.showLoader(
            activity.viewDataBinding.relativeContainer
        )
        activity.viewModel.initChat(activity)
        activity.logAnalyticsClickActionEvent(
            "Chat Initiated SC_And",
            "SC_And",
            "support_chat_event",
            null
        )
    }
}
