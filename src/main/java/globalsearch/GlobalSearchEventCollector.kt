/*
 * Maps sign-in and document events from the view model to screen actions: hiding the progress bar,
 * info dialogs, a toast, a confirm dialog, and launching the web or home intents. The two success
 * events open the TorvoLin web page through different launchers, loginLauncher for the init step
 * and documentLauncher for the sign-in step. A null value or a DataIdleEvent matches no action.
 */
package globalsearch

import app.dialog.ConfirmDialog
import app.torvolin.coroutines.DataIdleEvent
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.PreLoginFailure as DocumentFailed
import app.torvolin.coroutines.DocumentIdleEvent
import app.torvolin.coroutines.LoginLoader
import app.torvolin.coroutines.PostLoginInitFailure
import app.torvolin.coroutines.PostLoginOpen
import app.torvolin.coroutines.PostLoginSuccessLogin
import app.torvolin.coroutines.PreLoginInitFailed
import app.torvolin.coroutines.PreLoginInitSuccess
import app.ui.AppUtils
import app.ui.ExceptionUtils
import app.files.getTorvolinWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each TorvoLin event from the view model into a screen action. It runs inside the
 * activity's collecting coroutine, so an exception escaping here ends collection of all later
 * events.
 */
class GlobalSearchEventCollector(private val activity: GlobalSearchActivity) : FlowCollector<TorvoLinEvent?> {
    override suspend fun emit(value: TorvoLinEvent?) {
        when (value) {
            is PreLoginInitFailed -> {
                // This is the only branch that catches exceptions. A failure while hiding the bar
                // or building the dialog is printed and swallowed, so collection of later events
                // goes on.
                try {
                    activity.hideProgressBar()
                    AppUtils.showInfoDialog(
                        activity, value.reason ?: activity.getString(R.string.oops_message)
                    )
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
            is PreLoginInitSuccess -> {
                // The URL comes from mPd in the decrypted init response. The loader is hidden only
                // after the launch call returns.
                activity.loginLauncher.launch(
                    activity.getTorvolinWebIntent(
                        value.response.mPd.url
                    )
                )
                activity.hideProgressBar()
            }
            is PostLoginOpen -> {
                val posButton1 = activity.getString(R.string.ok_txt)
                val negButton1 = activity.getString(R.string.cancel_txt)
                val message = value.rd ?: activity.getString(R.string.something_went_wrong)
                // The title is empty. value.type is passed to the dialog unchanged, and the
                // sign-in coroutine sets it to "doc" after a DGL0017 reply and to "error" for
                // other codes.
                val dialog = ConfirmDialog.newInstance("", message, posButton1, negButton1, value.type)
                dialog.setDialogButtonClickListener(activity)
                dialog.show(activity.supportFragmentManager, "CustomDialogWithType")
            }
            is PostLoginInitFailure -> {
                activity.hideProgressBar()
                // Every PostLoginInitFailure shows the same fixed oops text, whatever message the
                // event carries.
                activity.showToast(
                    activity.getString(R.string.oops_message)
                )
            }
            is PostLoginSuccessLogin -> {
                activity.documentLauncher.launch(
                    activity.getTorvolinWebIntent(
                        value.url
                    )
                )
                activity.hideProgressBar()
            }
            is DataIdleEvent -> {
            }
            is DocumentIdleEvent -> {
                activity.hideProgressBar()
                // The loader is hidden first, then the user is sent to the logged-in home screen.
                activity.startActivity(
                    activity.getLoggedInUserHomeIntent()
                )
            }
            is DocumentFailed -> {
                activity.hideProgressBar()
                // The message is chosen in order: the event's reason text, then its string
                // resource id, then server_error. For example, when both reason and res are null,
                // the server_error string is shown.
                AppUtils.showInfoDialog(
                    activity,
                    value.reason
                        ?: activity.getString(value.res ?: R.string.server_error)
                )
            }
            is LoginLoader -> {
                // Only a hide request has an effect here, and LoginLoader(true) is ignored by this
                // collector.
                if (!value.show) activity.hideProgressBar()
            }
        }
    }
}
