package app.ui.screens

import android.widget.ImageView
import app.lifeevent.LifeEventDetail
import app.ui.setImageUrlWithError
import kotlin.jvm.internal.Lambda

internal class HeroImageUpdateLambda(private val card: LifeEventDetail) : Lambda<Unit>(1),
    (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        // The tag holds the URL already loaded, so the image is only reloaded when it changes.
        val key = card.heroImageUrl.toString()
        if (imageView.tag != key) {
            // The tag is set before loading starts, so a failed load is not retried for the same
            // URL.
            imageView.tag = key
            // 2131232168: drawable shown when loading fails
            imageView.setImageUrlWithError(card.heroImageUrl, 2131232168)
        }
    }
}
