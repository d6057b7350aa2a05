/*
 * Composable wrapper that converts the stored float to Dp and passes it to the held content.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class WithBannerWidthLambda(
    private val content: @Composable (Dp) -> Unit,
    private val width: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content(width.dp)
    }
}
