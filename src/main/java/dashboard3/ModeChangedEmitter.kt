/*
 * Publishes the light-mode flag on the view model's modeChangedFlow; emit suspends, so a coroutine
 * must call this.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

internal suspend fun modeChangedEmitter(
    viewModel: HomeDashboardActivityViewModel,
    isLightMode: Boolean,
) {
    viewModel.modeChangedFlow.emit(isLightMode)
}
