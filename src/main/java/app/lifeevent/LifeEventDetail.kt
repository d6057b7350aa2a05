/*
 * Holds everything one life event screen shows: title, card and hero images, a colored quote, and
 * lists of questions, tasks and tips.
 */
package app.lifeevent

import androidx.compose.ui.graphics.Color

data class LifeEventDetail(
    val id: String = "",
    val title: String,
    val subtitle: String,
    val cardImageUrl: String? = null,
    val quote: String,
    val quoteBg: Color,
    val quoteTextColor: Color,
    val heroImageUrl: String? = null,
    val questions: List<LifeEventQuestion> = emptyList(),
    val tasks: List<LifeEventTask> = emptyList(),
    val tips: List<String> = emptyList(),
)
