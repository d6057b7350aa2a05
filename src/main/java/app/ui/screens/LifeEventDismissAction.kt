package app.ui.screens

import androidx.compose.runtime.MutableState

/** Lambda that sets visibility to true when called. */
class LifeEventDismissAction(private val visibleState: MutableState<Boolean>) : () -> Unit { override fun invoke() { visibleState.value = true } }
