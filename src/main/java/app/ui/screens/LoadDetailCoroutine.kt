/*
 * Producer for a ProduceStateScope: sets the result to Loading, then loads the event's detail by
 * title.
 */
package app.ui.screens

import androidx.compose.runtime.ProduceStateScope
import app.lifeevent.AnswerResult
import app.lifeevent.ConvoTarget
import app.lifeevent.Empty
import app.lifeevent.LifeEventRepository
import app.lifeevent.Loading
import app.lifeevent.Success

suspend fun LoadDetailCoroutine(
    collector: ProduceStateScope<AnswerResult>,
    event: ConvoTarget,
) {
    collector.value = Loading.INSTANCE
    // A null detail from the repository becomes Empty; any other value is wrapped in Success.
    collector.value = LifeEventRepository.loadDetail(event.title)?.let(::Success) ?: Empty.INSTANCE
}
