package app.ui.screens

import androidx.compose.ui.graphics.Color

/** Background and foreground (text/icon tint) colour of a task's priority chip. */
data class PriorityColors(val bg: Color, val fg: Color)
