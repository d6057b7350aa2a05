/*
 * Returns a parameterless composable lambda that renders LifeEventDetailsContent with the nullable
 * detail, the nullable target and the click callback passed straight through.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventDetail

private fun lifeEventDetailsWrapper(
    events: LifeEventDetail?,
    selectedEvent: ConvoTarget?,
    onEventClick: () -> Unit,
): @Composable () -> Unit =
{
    LifeEventDetailsContent(
        events = events,
        selectedEvent = selectedEvent,
        onEventClick = onEventClick,
    )
}
