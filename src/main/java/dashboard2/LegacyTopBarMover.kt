/*
 * View factory that hands back an existing view rather than making one: it clears its background
 * and moves the top bar into the legacy bar, ignoring the context.
 */
package dashboard2

import android.content.Context
import android.view.View

internal class LegacyTopBarMover(
    private val view: View,
    private val legacyBar: View,
) : (Context) -> View {
    override fun invoke(it: Context): View {
        view.background = null
        moveTopBarToLegacy(view, legacyBar)
        return view
    }
}
