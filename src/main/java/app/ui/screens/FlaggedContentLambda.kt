package app.ui.screens

import androidx.compose.runtime.Composable

class FlaggedContentLambda(
    private val tag: Int,
    private val expanded: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // expanded is passed as isVisible and tag as animationIndex; content goes through unchanged.
        StaggeredSection(animationIndex = tag, isVisible = expanded, content = content)
    }
}
