/*
 * Composable wrapper that shows the details screen for the held event, passing onBack as its close
 * callback.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.ConvoTarget

class LifeEventDetailsScreenLambda(
    private val event: ConvoTarget,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LifeEventDetailsScreen(target = event, onClose = onBack)
    }
}
