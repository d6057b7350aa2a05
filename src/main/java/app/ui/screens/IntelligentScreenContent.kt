/*
 * Composable holder that captures the dashboard view model, the query text, the i4_2 scroll state,
 * an enabled flag and three callbacks. When invoked, it forwards them all unchanged to
 * IntelligentScreen.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState as i4_2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

private class IntelligentScreenContent(
    private val viewModel: HomeDashboardActivityViewModel,
    private val query: String,
    private val navigator: i4_2,
    private val enabled: Boolean,
    private val onQueryChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onSearch: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match IntelligentScreen's parameter
        // order.
        IntelligentScreen(
            viewModel,
            query,
            navigator,
            enabled,
            onQueryChange,
            onBack,
            onSearch,
        )
    }
}
