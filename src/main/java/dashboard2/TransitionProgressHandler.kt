/*
 * Per-frame animation block that writes the animated value into the view model's progress and
 * switches to targetMode once progress reaches 0.5.
 */
package dashboard2

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal class TransitionProgressHandler(
    private val model: HomeDashboardActivityViewModel,
    private val targetMode: Boolean,
) : (Float, Float) -> Unit {
    override fun invoke(prev: Float, curr: Float) {
        // Compose's animate passes the value first and the velocity second, so prev is the
        // progress.
        model.updateTransitionProgress(prev)
        if (prev >= 0.5f) {
            val isIntelligent = model.isIntelligentMode
            // Checked so the mode is set once, not on every frame after the midpoint.
            if (isIntelligent != targetMode) {
                model.updateIntelligentMode(targetMode)
            }
        }
    }
}
