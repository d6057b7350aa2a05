package app.ui.screens

import androidx.compose.runtime.Composable

/** Wraps TipCard composable. */
class TextFlagsWrapper(private val text: String) { @Composable operator fun invoke() { TipCard(text) } }
