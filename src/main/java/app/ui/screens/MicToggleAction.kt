/*
 * Returns a callback that calls toggleMic with the captured arguments, so listening keeps the
 * value it had when the callback was built.
 */
package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

private fun micToggleAction(
    listening: Boolean,
    micController: VoiceSearchState,
    onDone: () -> Unit,
): () -> Unit =
{
    toggleMic(
        listening = listening,
        micController = micController,
        onDone = onDone,
    )
}
