/*
 * Maps each TorvoLinEvent reaching the dashboard fragment to UI work: an application bus refresh,
 * loader removal, redrawing the main list from the view model, a dialog, a toast or the web
 * intent. Pre-login success and failure go to fragment handlers, and a null or unlisted event does
 * nothing.
 */
package dashboard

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
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

/**
 * Handle @TorvoLinEvent related state changes
 */
suspend fun MyUmangDashboardFragment.handleDashboardEvent(event: TorvoLinEvent?): Unit = when (event) {
    is DataIdleEvent -> {
        // The flag lives on the fragment's companion, so it is shared state and is set before the
        // refresh message goes out on the bus.
        MyUmangDashboardFragment.webViewUpdate = true
        (requireActivity().application as UmangApplication).bus().send(BusRefreshMessage())
    }
    is PreLoginInitFailed -> {
        // Any exception from these UI steps is printed, not rethrown, so the handler still returns
        // normally.
        try {
            removeLoader()
            updateMainList(viewModel.mainUIList)
            removeLoader()
            // Uses the generic oops message when the event carries no reason.
            DialogUtils.showInfoDialog(context, event.reason ?: getString(R.string.oops_message))
        } catch (e: java.lang.Exception) {
            ExceptionUtils.printException(e)
        }
    }
    is PostLoginOpen -> {
        removeLoader()
        // The title is empty, the message falls back to a generic error text, and the event type
        // is passed on to the dialog.
        val dialog = ConfirmDialog.newInstance(
            "",
            event.rd ?: getString(R.string.something_went_wrong),
            getString(R.string.ok_txt),
            getString(R.string.cancel_txt),
            event.type,
        )
        dialog.setDialogButtonClickListener(DocumentDialogCallback(this))
        dialog.show(requireActivity().supportFragmentManager, "CustomDialogWithType")
    }
    is PostLoginInitFailure -> {
        removeLoader()
        updateMainList(viewModel.mainUIList)
        showToast(getString(R.string.oops_message))
    }
    is PostLoginSuccessLogin -> {
        activityResultLauncher.launch(requireActivity().getTorvolinWebIntent(event.url))
    }
    is PreLoginInitSuccess -> {
        handlePreLoginInitSuccess(event.response)
    }
    is DocumentIdleEvent -> {
        handlePreLoginSuccess()
    }
    is PreLoginFailure -> {
        handlePreLoginFailure(event)
    }
    is LoginLoader -> {
        // Only a hide request removes the loader; a show request does nothing here, and the
        // trailing Unit keeps the branch's type Unit.
        if (!event.show) removeLoader()
        Unit
    }
    else -> Unit
}
