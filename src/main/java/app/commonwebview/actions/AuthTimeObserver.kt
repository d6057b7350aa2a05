package app.commonwebview.actions

import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** The authenticator's seconds left, shown on the timer bubble over the page; at 0 the bubble goes. */
class AuthTimeObserver(private val activity: CommonWebViewActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.mediaHandler?.updateTimerBubble(value)
        if (value <= 0) {
            activity.mediaHandler?.dismiss()
        }
    }
}
