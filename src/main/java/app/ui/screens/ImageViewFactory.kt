/*
 * Factory for an Android view: each call builds a new ImageView that crops to fill its bounds and
 * is hidden from accessibility services.
 */
package app.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Lambda

internal object ImageViewFactory : Lambda<ImageView>(1), (Context) -> ImageView {
    override fun invoke(ctx: android.content.Context): ImageView {
        return ImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
