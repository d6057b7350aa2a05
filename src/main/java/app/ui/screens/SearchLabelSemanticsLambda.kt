/*
 * Semantics block that gives its element the fixed accessibility description "Search" on every
 * call.
 */
package app.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

data object SearchLabelSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Search"
    }
}
