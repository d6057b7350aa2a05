/*
 * Creates the ImageView for an Android view host: images are center-cropped to fill it, and screen
 * readers skip it.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import android.view.View
import android.widget.ImageView

internal object ImageViewFactory : (Context) -> ImageView {
    override fun invoke(ctx: Context): ImageView =
        ImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
}
