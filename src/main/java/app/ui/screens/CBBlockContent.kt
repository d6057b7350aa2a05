/*
 * Composable lambda object that renders CBBlock with the header and items captured at
 * construction.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

class CBBlockContent(
    private val header: String,
    private val items: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CBBlock(header, items)
    }
}
