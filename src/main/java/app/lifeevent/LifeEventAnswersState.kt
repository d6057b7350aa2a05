package app.lifeevent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The user's answers to [detail]'s questions, restored from [LifeEventAnswerStore] under the
 * event's id (or the slug of its title when the id is blank). Saved answers whose question or
 * option no longer exists are left out. Remembered per event and question list.
 */
@Composable
fun rememberLifeEventAnswers(detail: LifeEventDetail): LifeEventAnswers {
    val context = LocalContext.current
    val eventId = detail.id.ifBlank { LifeEventCatalog2.slugId(detail.title) }
    val questions = detail.questions
    return remember(eventId, questions) {
        val validOptions = questions.associate { question -> question.id to question.options.map { it.id }.toSet() }
        val saved = LifeEventAnswerStore.INSTANCE.load(context, eventId)
            .filter { (questionId, optionId) -> validOptions[questionId]?.contains(optionId) == true }
        val values = mutableStateMapOf<String, String>()
        values.putAll(saved)
        LifeEventAnswers(context, eventId, values)
    }
}
