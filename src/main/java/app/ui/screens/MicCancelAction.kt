/*
 * Returns a callback that cancels the voice search first and then runs onAction.
 */
package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

private fun micCancelAction(
    micController: VoiceSearchState,
    onAction: () -> Unit,
): () -> Unit =
{
    micController.cancel()
    onAction()
}
