/*
 * Recompose callback that calls SearchFocusScreen again with the captured handlers, focus flag and
 * page flags.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class SearchFocusScreenLambda(
    private val onClose: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val focused: Boolean,
    private val flags: Int,
    private val pageFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the flags come from the captured value passed
        // through updateChangedFlags.
        val ff = updateChangedFlags(flags or 1)
        SearchFocusScreen(onClose, onSearch, focused, composer, ff, pageFlags)
    }
}
