/*
 * Handles each text layout result. While the text overflows and the font is above 16 sp, it lowers
 * the font size by 1 sp. Otherwise it sets overflowState to true.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Lambda that shrinks font on overflow. */
class OverflowCheckLambda(private val fontSizeState: MutableState<TextUnit>, private val overflowState: MutableState<Boolean>) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (result.didOverflowWidth || result.didOverflowHeight) {
            // Worked example: starting at 18 sp with repeated overflow, the size goes 18 → 17 →
            // 16. At 16 the check fails, so the flag is set instead.
            if (fontSizeState.value > 16.sp) fontSizeState.value = (fontSizeState.value.value - 1f).sp
            else overflowState.value = true
        } else overflowState.value = true
    }
}
