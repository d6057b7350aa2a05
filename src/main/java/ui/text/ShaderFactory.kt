package ui.text

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/** Builds the shader for the span's current size; null while the size is unspecified or empty. */
class ShaderFactory(val owner: BrushTextStyle) : () -> Shader? {

    override fun invoke(): Shader? {
        // Both the unspecified sentinel and an empty size give no shader, so the paint draws
        // unshaded.
        return if (owner.size == Size.Unspecified || owner.size.isEmpty()) {
            null
        } else {
            owner.shaderBrush.createShader(owner.size)
        }
    }
}
