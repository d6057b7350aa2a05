package app.lifeevent

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import `in`.gov.norbelix.negd.g2c.compose.ui.data.Priority

/**
 * Builds the catalogue's display models from Java ([LifeEventCatalog2]): colours come as packed
 * colour longs and a null list or text takes the model's default.
 */
object LifeEventModels {

    @JvmStatic
    fun detail(
        id: String,
        title: String,
        subtitle: String,
        cardImageUrl: String?,
        quote: String,
        quoteBg: Long,
        quoteTextColor: Long,
        heroImageUrl: String?,
        questions: List<LifeEventQuestion>?,
        tasks: List<LifeEventTask>?,
        tips: List<String>?
    ): LifeEventDetail = LifeEventDetail(
        id = id,
        title = title,
        subtitle = subtitle,
        cardImageUrl = cardImageUrl,
        quote = quote,
        quoteBg = Color(quoteBg.toULong()),
        quoteTextColor = Color(quoteTextColor.toULong()),
        heroImageUrl = heroImageUrl,
        questions = questions.orEmpty(),
        tasks = tasks.orEmpty(),
        tips = tips.orEmpty(),
    )

    @JvmStatic
    fun task(
        id: String,
        title: String,
        subtitle: String?,
        tag: String?,
        priority: Priority?,
        icon: ImageVector?,
        photoRes: Int?,
        why: String?,
        benefits: List<String>?,
        eligibility: List<String>?,
        documents: List<String>?,
        steps: List<String>?,
        keywords: List<String>?,
        appliesWhen: Map<String, List<String>>?
    ): LifeEventTask = LifeEventTask(
        id = id,
        title = title,
        subtitle = subtitle.orEmpty(),
        tag = tag,
        priority = priority ?: Priority.Optional,
        icon = icon,
        photoRes = photoRes,
        why = why.orEmpty(),
        benefits = benefits.orEmpty(),
        eligibility = eligibility.orEmpty(),
        documents = documents.orEmpty(),
        steps = steps.orEmpty(),
        keywords = keywords.orEmpty(),
        appliesWhen = appliesWhen.orEmpty(),
    )
}
