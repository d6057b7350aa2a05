/*
 * Turns each TorvoLin flow event into work on the fragment. Failures clear the loader and resubmit
 * the view model's mainUIList before telling the user, by dialog or by toast. Success events hand
 * off to fragment methods or to the login launcher. A data-idle event raises a dashboard flag and
 * posts a refresh message on the application bus.
 */
package app.torvolin.handlers

import app.bus.BusRefreshMessage
import app.dialog.ConfirmDialog
import app.files.DialogUtils
import app.files.getTorvolinWebIntent
import app.files.removeLoader
import app.files.showToast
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
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each TorvoLin event to fragment UI work; event types not listed are ignored.
 */
class TorvoLinEventCollector(
    private val fragment: TorvoLinFragment
) : FlowCollector<TorvoLinEvent> {

    override suspend fun emit(event: TorvoLinEvent) {

        when (event) {

            is DataIdleEvent -> {

                // The static flag is set before the bus message goes out, so a dashboard receiving
                // the refresh already sees webViewUpdate as true.
                MyUmangDashboardFragment.webViewUpdate = true

                (fragment.requireActivity().application as UmangApplication)
                    .bus()
                    .send(BusRefreshMessage())
            }

            is PreLoginInitFailed -> {
                // Any exception in this branch is only printed through ExceptionUtils, so it does
                // not propagate out of emit and stop the collecting flow.
                try {
                    fragment.removeLoader(fragment.viewDataBinding.loader)

                    // The cast requires the fragment's viewModel to be a TorvoLinViewModel; the
                    // list is resubmitted so the screen shows the main entries again after the
                    // failed start.
                    fragment.submitMainUiList(
                        (fragment.viewModel as TorvoLinViewModel).mainUIList
                    )

                    // A null reason falls back to the generic oops_message string.
                    DialogUtils.showInfoDialog(
                        fragment.context,
                        event.reason ?: fragment.getString(R.string.oops_message)
                    )

                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }

            is PostLoginOpen -> {

                // Builds a confirm dialog with an empty title, the event's rd text or
                // something_went_wrong as its message, OK and Cancel labels, and event.type so the
                // click can be told apart.
                ConfirmDialog.newInstance(
                    "",
                    event.rd ?: fragment.getString(R.string.something_went_wrong),
                    fragment.getString(R.string.ok_txt),
                    fragment.getString(R.string.cancel_txt),
                    event.type
                ).also {
                    // The fragment receives the button clicks, and the dialog is shown on the
                    // activity's fragment manager.
                    it.setDialogButtonClickListener(fragment)
                    it.show(fragment.requireActivity().supportFragmentManager, "CustomDialogWithType")
                }
            }

            is PostLoginInitFailure -> {

                // This mirrors PreLoginInitFailed but has no try, so an exception here propagates
                // to the collector, and the user gets a toast instead of a dialog.
                fragment.removeLoader(fragment.viewDataBinding.loader)

                fragment.submitMainUiList(
                    (fragment.viewModel as TorvoLinViewModel).mainUIList
                )

                fragment.showToast(fragment.getString(R.string.oops_message))
            }

            is PostLoginSuccessLogin -> {

                // Opens the TorvoLin web login at event.url through the fragment's result
                // launcher.
                fragment.loginLauncher.launch(
                    fragment.requireActivity().getTorvolinWebIntent(
                        event.url
                    )
                )
            }

            is PreLoginInitSuccess -> {
                // The init response is passed through unchanged.
                fragment.handlePreLoginInitSuccess(event.response)
            }

            is DocumentIdleEvent -> {
                // DocumentIdleEvent is routed to handlePreLoginSuccess.
                fragment.handlePreLoginSuccess()
            }

            is PreLoginFailure -> {
                // The whole failure event goes to the fragment, which reads its fields.
                fragment.handlePreLoginFailure(event)
            }

            is LoginLoader -> {
                // Only hiding is handled here; an event with show set to true does nothing in this
                // collector.
                if (!event.show) {
                    fragment.removeLoader(fragment.viewDataBinding.loader)
                }
            }

            else -> {}
        }
    }
}
