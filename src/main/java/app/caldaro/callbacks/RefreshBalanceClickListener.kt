/*
 * On a refresh click, starts an endlessly repeating one-second linear rotation of the refresh
 * button and stores the animator on the state. It then passes the details and the animator to
 * onRefreshClick and logs an analytics event.
 */
package app.caldaro.callbacks

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import app.databinding.EpfoBalanceBinding
import app.ui.logAnalyticsEpfoEvent

class RefreshBalanceClickListener(
    private val state: LoadedPassbookState,
    private val binding : EpfoBalanceBinding
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Animate the shareIcon rotation
        state.fadeAnimator = ObjectAnimator.ofFloat(binding.btnRefresh, View.ROTATION, 0f, 360f)
        state.fadeAnimator?.duration = 1000 // Set duration for the rotation
        state.fadeAnimator?.repeatCount = ObjectAnimator.INFINITE
        state.fadeAnimator?.interpolator = LinearInterpolator() // Smooth rotation
        state.fadeAnimator?.start()


        // The animator repeats forever, so it keeps spinning until the code that receives it
        // cancels or ends it.
        state.onRefreshClick.invoke(state.epfoUanPassbookDetails, state.fadeAnimator)
        val context = binding.root.context
        context.logAnalyticsEpfoEvent("Refresh Balance Section epfo_And")
    }
}
