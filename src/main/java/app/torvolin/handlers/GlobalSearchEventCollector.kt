/*
 * Routes the same login and document events as the issuer-screen collector, but to the global
 * search activity. The loader is removed from the binding's container, and login URLs go through
 * loginLauncher. A data idle event sends a refresh message on the UmangApplication bus, and
 * pre-login outcomes go to the activity's handlers. Failures clear the loader before showing a
 * dialog or toast.
 */
package app.torvolin.handlers

import app.bus.BusRefreshMessage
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
import app.dialog.ConfirmDialog
import app.files.getTorvolinWebIntent
import app.files.removeLoader
import app.files.showInfoDialog
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalSearchEventCollector(
    private val activity: TorvolinGlobalSearchActivity
) : FlowCollector<TorvoLinEvent> {
    override suspend fun emit(value: TorvoLinEvent) {
        when (value) {
            is DataIdleEvent -> {
                (activity.application as UmangApplication).bus().send(
                    BusRefreshMessage()
                )
            }

            is LoginLoader -> {
                // Show requests are ignored; only a hide request removes the loader from the
                // container.
                if (value.show) {
                    // No Action
                } else {
                    activity.removeLoader(activity.viewDataBinding.container)
                }
            }

            is DocumentIdleEvent -> {
                activity.handlePreLoginSuccess()
            }

            is PostLoginOpen -> {
                // The dialog has an empty title, and a null rd falls back to the
                // something-went-wrong text.
                ConfirmDialog.newInstance(
                    "",
                    value.rd ?: activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.ok_txt),
                    activity.getString(R.string.cancel_txt),
                    value.type
                ).also {
                    // The search activity acts as the dialog's button click listener.
                    it.setDialogButtonClickListener(activity)
                }.show(activity.supportFragmentManager, "CustomDialogWithType")
            }

            is PostLoginSuccessLogin -> {
                // The launcher's result callback on the activity handles what the login page
                // returns.
                activity.loginLauncher.launch(activity.getTorvolinWebIntent(value.url))
            }

            is PreLoginFailure -> {
                activity.handlePreLoginFailure(value)
            }

            is PreLoginInitFailed -> {
                // Exceptions here are printed and swallowed, so a failed removal or dialog does
                // not stop collection.
                try {
                    activity.removeLoader(activity.viewDataBinding.container)
                    showInfoDialog(activity, 
                        value.reason ?: activity.getString(R.string.oops_message)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is PreLoginInitSuccess -> {
                activity.handlePreLoginInitSuccess(value.response)
            }

            is PostLoginInitFailure -> {
                // Shows a fixed oops toast rather than a reasoned dialog.
                activity.removeLoader(activity.viewDataBinding.container)
                activity.showToast(activity.getString(R.string.oops_message))
            }

            else -> {}
        }
    }

}
