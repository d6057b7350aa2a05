/*
 * Turns login and signup events into UI on StateDocumentsActivity. Failures remove the loader and
 * show a dialog or toast, an open event after login asks for confirmation, and a successful login
 * launches a web intent through the activity's launcher. The other events go to the activity's own
 * handlers.
 */
package app.torvolin.handlers

import android.view.ViewGroup
import app.dialog.ConfirmDialog
import app.torvolin.coroutines.DataIdleEvent
import app.torvolin.coroutines.TorvoLinEvent
import app.torvolin.coroutines.DocumentIdleEvent
import app.torvolin.coroutines.LoginLoader
import app.torvolin.coroutines.PostLoginInitFailure
import app.torvolin.coroutines.PostLoginOpen
import app.torvolin.coroutines.PostLoginSuccessLogin
import app.torvolin.coroutines.PreLoginFailure
import app.torvolin.coroutines.PreLoginInitFailed
import app.torvolin.coroutines.PreLoginInitSuccess
import app.bus.BusRefreshMessage
import app.files.getTorvolinWebIntent
import app.files.removeLoader
import app.files.showToast
import app.ui.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

internal class StateLoginEventHandler(private val activity: StateDocumentsActivity) :
    FlowCollector<TorvoLinEvent> {
    override suspend fun emit(eventName: TorvoLinEvent) {
        when (eventName) {
            is DataIdleEvent -> (activity.application as UmangApplication).bus()
                .send(BusRefreshMessage())

            is PreLoginInitFailed -> {
                // Exceptions from removing the loader or showing the dialog are caught and
                // printed, so this branch cannot end the collection.
                try {
                    activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
                    AppUtils.showInfoDialog(activity,
                        eventName.reason ?: activity.getString(R.string.oops_message))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            is PostLoginOpen -> {
                activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
                ConfirmDialog.newInstance(
                    "",
                    eventName.rd ?: activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.ok_txt),
                    activity.getString(R.string.cancel_txt),
                    eventName.type
                ).also {
                    it.setDialogButtonClickListener(activity)
                    it.show(activity.supportFragmentManager, "CustomDialogWithType")
                }
            }

            is PostLoginInitFailure -> {
                activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
                activity.showToast(activity.getString(R.string.oops_message))
            }

            is PostLoginSuccessLogin -> {
                activity.loggedInHomeLauncher.launch(activity.getTorvolinWebIntent(eventName.url))
            }

            is PreLoginInitSuccess -> activity.handlePreLoginInitSuccess(eventName.response)
            is DocumentIdleEvent -> activity.handlePreLoginSuccess()
            is PreLoginFailure -> activity.handlePreLoginFailure(eventName)
            is LoginLoader -> if (!eventName.show) activity.removeLoader(activity.viewDataBinding.root as ViewGroup)
        }
    }
}
