/*
 * Replays a WithBannerWidth call with the arguments captured at construction, in the shape of a
 * (Composer, Int) -> Unit function.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComponentWrapperLambda(
    private val modifier: Modifier,
    private val content : Function3<*, *, *, *>,
    private val changed : Int,
    private val flags : Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes the stored one, with its lowest bit set,
        // through updateChangedFlags.
        WithBannerWidth(modifier, content, composer, updateChangedFlags(this.changed or 1), flags)
    }
}
