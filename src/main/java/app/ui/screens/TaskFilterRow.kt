/*
 * Lays out one full-width clickable text row per filter in a vertical column. The row whose filter
 * equals the current selection is bold and accent-coloured, while the others use normal weight and
 * the surface text colour. Clicking a row runs a TaskFilterSelectAction, which updates the shared
 * selection state and sets the visibility flag to false. The highlight therefore moves to the new
 * filter on the next recomposition.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import `in`.gov.norbelix.negd.g2c.compose.ui.data.TaskFilter

@Composable
internal fun TaskFilterRow(filters: List<TaskFilter>, selectedFilter: MutableState<TaskFilter>, context: Context, query: String, visibleState: MutableState<Boolean>) {
      Column(modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty list draws an empty column with only its vertical padding.
            filters.forEach {
            val label = it.label
            val text = label
            val fontSize = 14.sp
            val selectedFilter = selectedFilter
            val fontWeight = if (it == currentFilter(selectedFilter)) FontWeight.Bold else FontWeight.Normal
            val color = if (it == currentFilter(selectedFilter)) UmangColors.accent else UmangColors.onSurface
            // Padding comes after clickable, so the whole padded row area responds to taps.
            androidx.compose.material.Text(text = text, modifier = Modifier.fillMaxWidth().clickable(onClick = TaskFilterSelectAction(it, context, query, selectedFilter, visibleState)).padding(horizontal = 16.dp, vertical = 12.dp), color = color, fontSize = fontSize, fontWeight = fontWeight)
            }
      }
}
