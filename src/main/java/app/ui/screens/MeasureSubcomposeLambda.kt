/*
 * Measure policy that subcomposes banner content once, sized to the available width, and makes the
 * layout as large as its largest child in each dimension, clamped to the incoming constraints. The
 * measured placeables are then handed to PlaceItemsLambda for placement.
 */
package app.ui.screens

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class MeasureSubcomposeLambda(
    private val fallbackWidth: Dp,
    private val itemCount: Int,
    private val content: Function3<*, *, *, *>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Use the bounded max width when available, otherwise the fallback width
        val bannerWidth = if (constraints.hasBoundedWidth) {
            // Converts the pixel max width to Dp using the scope's density.
            with(measureScope) { constraints.maxWidth.toDp() }
        } else { fallbackWidth }
        // The Unit slot key means every measure pass recomposes into the same slot.
        val indices = measureScope.subcompose(Unit, composableLambdaInstance(309911080, true, WithBannerWidthLambda(bannerWidth, itemCount, content)))
        // Each child is measured with the parent's constraints unchanged.
        val mapTo = indices.map { it.measure(constraints) }
        val valueTo: Int?
        val iterator = mapTo.iterator()
        if (iterator.hasNext()) {
            // Despite its name this holds the largest width; for example, widths 120, 200 and 80
            // give 200.
            var height = iterator.next().width
            while (iterator.hasNext()) {
                val it = iterator.next()
                val width = it.width
                if (height < width) {
                    height = width
                }
            }
            valueTo = height
        } else {
            valueTo = null
        }
        // No children yields 0, which the clamp below then raises to minWidth.
        val measuredWidth = valueTo ?: 0
        // For example, 200 clamped between minWidth 0 and maxWidth 180 becomes 180.
        val mediumFlexStrength = measuredWidth.coerceIn(
            constraints.minWidth,
            constraints.maxWidth,
        )
        val iterator2 = mapTo.iterator()
        val valueTo2: Int?
        if (iterator2.hasNext()) {
            // Same maximum scan, this time over heights.
            var height2 = iterator2.next().height
            while (iterator2.hasNext()) {
                val element4 = iterator2.next().height
                if (height2 < element4) {
                    height2 = element4
                }
            }
            valueTo2 = height2
        } else {
            valueTo2 = null
        }
        // With no children this is 0, raised to minHeight by the clamp.
        val minHeight = valueTo2 ?: 0
        val coerceIn = minHeight.coerceIn(
            constraints.minHeight,
            constraints.maxHeight,
        )
        return measureScope.layout(mediumFlexStrength, coerceIn, placementBlock = PlaceItemsLambda(mapTo))
    }
}
