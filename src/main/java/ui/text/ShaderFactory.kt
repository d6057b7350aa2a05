package ui.text

import android.graphics.Shader
import p1.q_2

/** Builds the shader for the span's current size; null while the size is unspecified or empty. */
class ShaderFactory(val owner: BrushTextStyle) : () -> Shader? {

    override fun invoke(): Shader? {
        // Both the unspecified sentinel and an empty size give no shader, so the paint draws
        // unshaded.
        return if (owner.size == q_2.b.getUnspecified_NH_jbRc() || q_2.isEmpty_impl(owner.size)) {
            null
        } else {
            owner.shaderBrush.createShader_uvyYCjk(owner.size)
        }
    }
}
