/*
 * Semantics block that gives its element a fixed accessibility description naming services,
 * schemes and life events as search targets.
 */
package app.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

data object ServicesSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Search services, schemes, life events"
    }
}
