/*
 * Draw callback that paints the wrapped content only while the flag read from hasQuery is true;
 * otherwise the area stays empty.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

internal class DrawWithContentLambda(private val hasQuery: MutableState<Boolean>) : Lambda<Unit>(1),
    (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        if (readHasFlag(hasQuery)) {
            drawWithContent.drawContent()
        }
    }
}
