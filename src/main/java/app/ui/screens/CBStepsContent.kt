/*
 * Composable lambda object that renders CBSteps for the captured list of steps.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

class CBStepsContent(
    private val steps: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CBSteps(steps)
    }
}
