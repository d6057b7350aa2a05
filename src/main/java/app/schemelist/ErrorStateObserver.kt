/*
 * Turns an integer error code from observed LiveData into an error screen on AllSchemeListActivity
 * by switching views in its data binding. Code 1 and codes 400 and 414 each fill the content
 * layout with their own subtitle, icon and message settings. Any other code shows only a toast
 * when schemes are already listed, and otherwise shows a bare full-screen message. Every path ends
 * with the loading bar hidden.
 */
package app.schemelist

import app.ui.showLongToast
import android.view.View
import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity

/**
 * Observes error codes and shows the matching error screen.
 */
class ErrorStateObserver(private val activity: AllSchemeListActivity) : Observer<Int> {
    /**
     * The integers passed to setText and setImageResource are Android string and drawable resource
     * IDs.
     */
    override fun onChanged(value: Int) {
        // This message text is the default that the 400/414 branch keeps. Code 1 overwrites it,
        // and the empty-list branch hides it.
        activity.getViewDataBinding().messageText.setText(2132019169)
        if (("other" == "scheme")) {
            if (!activity.isNetworkConnected()) {
                activity.getViewDataBinding().contentLayout.visibility = View.VISIBLE
                activity.getViewDataBinding().subtitleText.setText(2132018931)
                activity.getViewDataBinding().backButton.setImageResource(2131231705)
                activity.getViewDataBinding().messageText.visibility = View.VISIBLE
                activity.getViewDataBinding().messageText.setText(2132019175)
                activity.getViewDataBinding().bottomLayout.visibility = View.GONE
            } else {
                activity.getViewDataBinding().contentLayout.visibility = View.VISIBLE
                activity.getViewDataBinding().subtitleText.setText(2132018766)
                activity.getViewDataBinding().titleText.setText(2132018767)
                activity.getViewDataBinding().backButton.setImageResource(2131231708)
                activity.getViewDataBinding().messageText.visibility = View.VISIBLE
            }
        } else {
            when (value) {
                // Same screen as when there is no network
                1 -> {
                    activity.getViewDataBinding().contentLayout.visibility = View.VISIBLE
                    activity.getViewDataBinding().subtitleText.setText(2132018931)
                    activity.getViewDataBinding().backButton.setImageResource(2131231705)
                    activity.getViewDataBinding().messageText.visibility = View.VISIBLE
                    activity.getViewDataBinding().messageText.setText(2132019175)
                    activity.getViewDataBinding().bottomLayout.visibility = View.GONE
                }
                // This branch is like code 1 but also sets the title and leaves the message from
                // the first line in place. Code 500, for example, falls through to the else
                // branch.
                400, 414 -> {
                    activity.getViewDataBinding().contentLayout.visibility = View.VISIBLE
                    activity.getViewDataBinding().subtitleText.setText(2132018766)
                    activity.getViewDataBinding().titleText.setText(2132018767)
                    activity.getViewDataBinding().backButton.setImageResource(2131231708)
                    activity.getViewDataBinding().messageText.visibility = View.VISIBLE
                    activity.getViewDataBinding().bottomLayout.visibility = View.GONE
                }
                else -> {
                    // With schemes already shown only a toast is displayed
                    if (activity.schemeList.size != 0) {
                        // The early return skips the final loading-bar line, so the bar is hidden
                        // here first. The list and screen stay as they are.
                        activity.getViewDataBinding().loadingBar.visibility = View.GONE
                        activity.showLongToast(2132018880)
                        return
                    } else {
                        // The subtitle reuses the toast's string, and the title and message are
                        // hidden, so only the icon and this one line show.
                        activity.getViewDataBinding().bottomLayout.visibility = View.GONE
                        activity.getViewDataBinding().backButton.setImageResource(2131231823)
                        activity.getViewDataBinding().contentLayout.visibility = View.VISIBLE
                        activity.getViewDataBinding().titleText.visibility = View.GONE
                        activity.getViewDataBinding().subtitleText.setText(2132018880)
                        activity.getViewDataBinding().messageText.visibility = View.GONE
                    }
                }
            }
        }
        // This is reached by every path except the toast return above.
        activity.getViewDataBinding().loadingBar.visibility = View.GONE
    }
}
