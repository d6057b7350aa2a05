/*
 * Content builder for a lazy list that emits one `LifeCard` per `HomeCard`, in list order. Each
 * click lambda is remembered per event and callback, so the lambda stays the same across
 * recompositions unless one of those changes.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import app.lifeevent.HomeCard

class LifeEventsRowContent(
    private val lifeEvents: List<HomeCard>,
    private val onEventClick: (HomeCard) -> Unit,
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		scope.items(lifeEvents) { event ->
			LifeCard(
				event = event,
				onClick = remember(onEventClick, event) { { onEventClick(event) } },
			)
		}
	}
}
