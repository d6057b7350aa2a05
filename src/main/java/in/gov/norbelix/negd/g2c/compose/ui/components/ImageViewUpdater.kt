package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.widget.ImageView
import app.ui.setImageUrlWithError
import `in`.gov.norbelix.negd.g2c.R
import app.lifeevent.HomeCard

// Skips reloading when the view is already tagged with this image URL.
internal class ImageViewUpdater(
    private val item: HomeCard
) : (ImageView) -> Unit {
    /**
     * The tag check avoids restarting a load when the same URL is applied again.
     */
    override fun invoke(view: ImageView) {
        val url = item.image
        if (view.tag != url) {
            // The tag is set before the load starts, so a repeat call for this URL is skipped.
            view.tag = url
            view.setImageUrlWithError(url, R.drawable.ic_image_error)
        }
    }
}
