package app.lifeevent

import androidx.compose.ui.graphics.vector.ImageVector
import `in`.gov.norbelix.negd.g2c.compose.ui.data.Priority

/**
 * One task of a life event as the details screen shows it (built from [LifeEventTaskDto] by the
 * catalogue builder).
 *
 * [appliesWhen] maps a question id to the option ids for which the task is relevant.
 */
data class LifeEventTask(
    val id: String,
    val title: String,
    val subtitle: String = "",
    val tag: String? = null,
    val priority: Priority = Priority.Optional,
    val icon: ImageVector? = null,
    val photoRes: Int? = null,
    val why: String = "",
    val benefits: List<String> = emptyList(),
    val eligibility: List<String> = emptyList(),
    val documents: List<String> = emptyList(),
    val steps: List<String> = emptyList(),
    val keywords: List<String> = emptyList(),
    val appliesWhen: Map<String, List<String>> = emptyMap(),
) {
    /** The task's picture (a drawable resource), when it has one. */
    val drawableRes: Int? get() = photoRes

    /**
     * Whether the task applies to the user's [answers] (question id to chosen option id): a
     * condition on a question not answered yet does not exclude the task; an answered one must be
     * among the condition's options.
     */
    fun appliesTo(answers: Map<String, String?>): Boolean =
        appliesWhen.all { (questionId, options) ->
            val answer = answers[questionId]
            answer == null || answer in options
        }
}
