/*
 * Shows a list of chip labels by passing them to InfoCard.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun ChipListContent(chips: List<String>) {
    InfoCard(chips = chips)
}
