/*
 * Semantics block that labels the element it is applied to with the fixed accessibility
 * description "Cancel voice search".
 */
package app.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

data object CancelVoiceSearchSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Cancel voice search"
    }
}
