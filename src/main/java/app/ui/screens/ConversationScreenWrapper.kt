package app.ui.screens

import androidx.compose.runtime.Composable

/** Wraps ConversationScreen composable. */
class ConversationScreenWrapper(private val text: String, private val onClick: () -> Unit) { @Composable operator fun invoke() { ConversationScreen(text, onClick) } }
