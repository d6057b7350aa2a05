package commonweb

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/**
 * UI work the web view posts to the main thread; kind 0 closes the TOTP authenticator: its sheet,
 * its timer bubble and the timer.
 */
class ActionRunnable(private val activity: CommonWebViewActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                activity.mediaHandler?.dismiss()
                activity.mediaHandler = null
                activity.bottomSheetHandler?.cancel()
                activity.bottomSheetHandler = null
                (activity.supportFragmentManager.findFragmentByTag("FullScreenDialogFragment")
                    as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }
}
