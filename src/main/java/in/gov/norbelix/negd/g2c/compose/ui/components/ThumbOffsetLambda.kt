/*
 * Supplies an offset lambda. x is `progressState` times `travelDistance`, rounded to whole pixels,
 * and y is always 0. Progress 0.5 with a travel of 40 gives IntOffset(20, 0).
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class ThumbOffsetLambda(
	private val travelDistance: Float,
	private val progressState: State<Float>,
) : (Density) -> IntOffset {
	override fun invoke(density: Density): IntOffset {
		with(density) {
			return IntOffset((progressState.value * travelDistance).roundToInt(), 0)
		}
	}
}
