/*
 * Click action that stops the voice search state while active, and otherwise runs the fallback
 * callback instead.
 */
package app.ui.screens

import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState

class StopOrFallbackAction(
    private val isActive: Boolean,
    private val player: VoiceSearchState,
    private val fallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isActive) player.stop() else fallback()
    }
}
