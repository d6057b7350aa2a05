/*
 * Wraps composable content in a ResultRow, passing along the modifier, tag and focus callback.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun FocusableContent(
    content: @Composable (() -> Unit),
    modifier: m2.h_2,
    tag: String,
    onFocus: () -> Unit,
) {
    ResultRow(focusableContent = content, modifier, tag, onFocus)
}
