/*
 * When invoked, passes a fixed message to the given SearchViewModel's setError saying voice search
 * is unavailable.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

private class VoiceErrorLambda(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setError("Voice search isn't available on this device.")
    }
}
