/*
 * Action that calls cancel() on the loader when cancelable is true, and otherwise runs onDismiss;
 * never both.
 */
package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

private class CancelOrDismissAction(
    private val cancelable: Boolean,
    private val loader: VoiceSearchState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (cancelable) loader.cancel() else onDismiss.invoke()
    }
}
