/*
 * Placement block that places every measured item at offset (0, 0), stacking them at the layout's
 * origin.
 */
package app.ui.screens

import androidx.compose.ui.layout.Placeable

class PlaceItemsLambda(private val items: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        items.forEach { with(scope) { it.place(0, 0) } }
    }
}
