package `in`.gov.norbelix.negd.g2c.compose.ui.components

import app.lifeevent.HomeCard
import kotlin.jvm.internal.Lambda

// Passes the title of the clicked card to the selection callback
class LifeEventClickHandler(@JvmField val onSelect: Function1<String, Unit>, @JvmField val event: HomeCard) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The title is the only value onSelect receives, so cards with equal titles cannot be told
        // apart.
        val title = event.getTitle()
        onSelect.invoke(title)
    }
}
