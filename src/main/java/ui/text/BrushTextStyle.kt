/*
 * Paints text with a Compose ShaderBrush and rebuilds the shader only when the size held in
 * Compose state changes. ShaderFactory computes the shader inside derivedStateOf, which caches the
 * result until size is set to a new value.
 */
package ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

class BrushTextStyle(val shaderBrush: ShaderBrush, private val alpha: Float) :
    CharacterStyle(), UpdateAppearance {
    private val sizeState: MutableState<Size> =
        mutableStateOf(Size.Unspecified)

    private val shaderState: State<Shader?>

    var size: Size
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    init {
        shaderState = derivedStateOf(ShaderFactory(this))
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // A NaN alpha leaves the paint's alpha unchanged; otherwise the value is clamped to 0..1
        // and scaled, so 0.5 becomes 128.
        if (!alpha.isNaN()) textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        textPaint.setShader(shaderState.value)
    }
}
