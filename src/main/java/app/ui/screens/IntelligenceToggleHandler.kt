/*
 * Switch-change handler that logs the on or off click with a user type derived from the enabled
 * flag. It then asks the dashboard view model to toggle intelligent mode.
 */
package app.ui.screens

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.view.drawToBitmap
import app.analytics.IntelligenceLogger
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

class IntelligenceToggleHandler(
    private val context: Context,
    private val enabled: Boolean,
    private val rootView: View,
    private val viewModel: HomeDashboardActivityViewModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val prefix = if (checked) "Switch On %s UMI_And" else "Switch Off %s UMI_And"
        IntelligenceLogger.logIntelligenceClick(context, prefix, IntelligenceLogger.intelligenceUserType(enabled))
        // Passes a bitmap snapshot of the topmost view in the hierarchy. If capturing or toggling
        // throws, for example when the view is not yet laid out, only the mode is updated, without
        // a snapshot.
        try {
            viewModel.toggleIntelligentMode(
                checked,
                rootView.rootView.drawToBitmap().asImageBitmap(),
            )
        } catch (_: Exception) {
            viewModel.updateIntelligentMode(checked)
        }
    }
}
