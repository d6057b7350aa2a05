/*
 * Text-change callback that stores each new string into queryState through writeSearchQuery.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SearchTextLambda(private val queryState: MutableState<String>) : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(it: String) {
        writeSearchQuery(queryState, it)
    }
}
