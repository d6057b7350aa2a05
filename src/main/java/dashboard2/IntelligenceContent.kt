/*
 * Composable wrapper that passes the dashboard view model and the two host views straight to
 * UmangIntelligence.
 */
package dashboard2

import android.view.View
import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

@Composable
internal fun IntelligenceContent(viewModel: HomeDashboardActivityViewModel, root: View, anchor: View) {
    UmangIntelligence(viewModel, root, anchor)
}
