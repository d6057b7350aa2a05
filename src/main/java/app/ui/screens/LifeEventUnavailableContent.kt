/*
 * Composable lambda object that renders LifeEventUnavailable, handing it the captured retry
 * callback.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

class LifeEventUnavailableContent(
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LifeEventUnavailable(onRetry)
    }
}
