/*
 * Reacts to login and document events emitted by the view model: it sends a refresh message on the
 * application bus, shows info or confirm dialogs and toasts, removes the loader, launches the web
 * login and forwards pre-login results to DocumentIssuersActivity. The activity owns every view,
 * launcher and fragment manager used here, so this collector must only run while that activity is
 * alive.
 */
package app.torvolin.handlers

import app.bus.BusRefreshMessage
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
import app.files.DialogUtils
import app.files.getTorvolinWebIntent
import app.files.removeLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentIssuersActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each TorvoLinEvent from the view model to a UI action on the activity. Events matching no
 * branch are ignored.
 */
internal class LoginEventCollector2(
    private val activity: DocumentIssuersActivity
) : FlowCollector<TorvoLinEvent> {

    override suspend fun emit(value: TorvoLinEvent) {
    // Branches are checked top to bottom and the first type match runs, so each event triggers one
    // action.
    when {
        // An idle data event asks other listeners on the application bus to refresh.
        value is DataIdleEvent -> {
            (activity.application as UmangApplication).bus().send(BusRefreshMessage())
        }
        value is PreLoginInitFailed -> {
            // Failures while removing the loader or showing the dialog are caught and printed, so
            // a bad state here does not stop event collection.
            try {
                activity.removeLoader(activity.viewDataBinding.container)
                // A null reason falls back to the generic oops message.
                val msg = value.reason ?: activity.getString(R.string.oops_message)
                DialogUtils.showInfoDialog(activity, msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        value is PostLoginOpen ->{
            val msg  = value.rd ?: activity.getString(R.string.something_went_wrong)
            // The confirm dialog has an empty title, OK and Cancel buttons, and carries the
            // event's type so the activity can tell which prompt was answered.
            val dialog = ConfirmDialog.newInstance("", msg,
                activity.getString(R.string.ok_txt), activity.getString(R.string.cancel_txt), value.type)

            // Set dialog button click listener
            dialog.setDialogButtonClickListener(activity)
            dialog.show(activity.supportFragmentManager, "CustomDialogWithType")
        }

        value is PostLoginInitFailure -> {
                activity.removeLoader(activity.viewDataBinding.container)
                activity.showToast(activity.getString(R.string.oops_message))
        }

        value is PostLoginSuccessLogin -> {

                // The web login runs through the activity's result launcher, so its outcome
                // returns to the activity's launcher callback, not to this collector.
                activity.loginLauncher.launch(activity.getTorvolinWebIntent(value.url))
        }

        value is PreLoginInitSuccess -> {
            activity.handlePreLoginInitSuccess(value.response)
        }

        value is DocumentIdleEvent -> {
            activity.handlePreLoginSuccess()
        }

        value is PreLoginFailure -> {
            activity.handlePreLoginFailure(value)
        }

        value is LoginLoader -> {
            // A LoginLoader with show set to true does nothing here; only the hide request is
            // acted on.
            if (!value.show)
                activity.removeLoader(activity.viewDataBinding.container)

        }
    }
}
}
