/*
 * Draws the life-event icon, checked when visible is true.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun LifeEventIconContent(visible: Boolean) {
    LifeEventIcon(checked = visible)
}
