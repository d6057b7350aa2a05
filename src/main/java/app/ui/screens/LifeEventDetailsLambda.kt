/*
 * Recompose callback that runs MaybeNotHeader again with the captured index, selection and
 * handler.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class LifeEventDetailsLambda(
    private val index: Int,
    private val flags: Int,
    private val onSelect: () -> Unit,
    private val selected: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the captured value, not from changed, which this method ignores.
        val ff = updateChangedFlags(flags or 1)
        MaybeNotHeader(index, selected, onSelect, composer, ff)
    }
}
