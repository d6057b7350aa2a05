package app.ui.screens

import androidx.compose.runtime.Composable

class FlaggedContentLambda(
    private val tag: Int,
    private val expanded: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // expanded is passed as show, while tag and content go through unchanged.
        StaggeredSection(tag = tag, show = expanded, content = content)
    }
}
