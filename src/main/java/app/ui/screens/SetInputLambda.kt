package app.ui.screens

import androidx.compose.runtime.MutableState

/** Stores the given text as the conversation input. */
class SetInputLambda(private val inputState: MutableState<String>) : (String) -> Unit { override fun invoke(it: String) { inputState.value = it } }
