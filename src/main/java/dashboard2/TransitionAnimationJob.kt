/*
 * Suspending job that animates transition progress from 0 to 1 over 1500 ms with eased timing,
 * then clears the transition on the view model.
 */
package dashboard2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal class TransitionAnimationJob(private val model: HomeDashboardActivityViewModel) {
    suspend fun run() {
        // Runs only with a snapshot present and progress still 0, so a transition already under
        // way or done is not restarted.
        val shouldAnimate = model.transitionSnapshot != null && model.transitionProgress == 0f
        if (!shouldAnimate) return
        // With no explicit target, the target is the opposite of the current mode.
        val targetMode = model.transitionTargetMode ?: !model.isIntelligentMode
        val spec = tween<Float>(1500, easing = FastOutSlowInEasing)
        val handler = TransitionProgressHandler(model, targetMode)
        animate(0f, 1f, animationSpec = spec, block = handler)
        model.clearTransition()
    }
}
