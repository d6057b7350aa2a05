/*
 * Renders an action card by handing it straight to PrimaryCard.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.ActionCard

@Composable
private fun ActionContent(content: ActionCard) {
    PrimaryCard(content = content)
}
