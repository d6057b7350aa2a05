package app.ui.screens

import androidx.compose.runtime.Composable

/** Wraps SectionLabel composable. */
class TextContentWrapper(private val text: String) { @Composable operator fun invoke() { SectionLabel(text) } }
