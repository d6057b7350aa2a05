/*
 * Adapts a DrawHost into a DrawScope callback forwarding to onDraw.
 */
package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

class OnDrawLambda(val owner: DrawHost) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        owner.onDraw(drawScope)
    }
}
