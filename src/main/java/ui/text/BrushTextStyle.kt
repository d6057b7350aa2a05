package ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import p1.q_2
import androidx.compose.ui.graphics.ShaderBrush
import u2.j_2

class BrushTextStyle(val shaderBrush: ShaderBrush, private val alpha: Float) :
    CharacterStyle(), UpdateAppearance {
    /**
     * Starts unspecified, so no shader is built until a size is set.
     */
    private val sizeState: MutableState<q_2> =
        mutableStateOf(q_2.box_impl(q_2.b.getUnspecified_NH_jbRc()))

    private val shaderState: State<Shader?>

    var size: Long
        get() = sizeState.value.unbox_impl()
        set(value) {
            sizeState.value = q_2.box_impl(value)
        }

    init {
        // derivedStateOf re-runs the factory only when sizeState changes, so setting size rebuilds
        // the shader on its next read.
        shaderState = derivedStateOf(ShaderFactory(this))
    }

    override fun updateDrawState(textPaint: TextPaint) {
        j_2.setAlpha(textPaint, alpha)
        textPaint.setShader(shaderState.value)
    }
}
