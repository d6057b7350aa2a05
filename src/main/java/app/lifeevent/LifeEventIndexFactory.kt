/*
 * Builds a new LifeEventIndex on each call from LifeEventData's detail map, LifeEventRepository's
 * home cards and LifeEventCatalog's childbirth keywords. Each phrase goes through
 * normalizeForMatch, and the index is returned with available set to false.
 */
package app.lifeevent

object LifeEventIndexFactory : () -> LifeEventIndex {
    override fun invoke(): LifeEventIndex {
        val byKey = LifeEventData.lifeEventDetails
        // Maps each lowercased title to its original key. If two titles differ only by case,
        // associateBy keeps the last one.
        val byLowerCase = LifeEventData.lifeEventDetails.keys.associateBy { it.lowercase() }
        val homeCards = LifeEventRepository.homeCards()
        // Each keyword of every childbirth task becomes its own entry with that task's id as
        // serviceId, so three keywords on one task give three entries.
        val featurePhrases = LifeEventCatalog.childBirthItems.flatMap { task ->
            task.keywords.map { phrase ->
                KeywordEntry(
                    phrase = phrase.normalizeForMatch(),
                    lifeEventTitle = "I had a baby",
                    serviceId = task.id,
                )
            }
        }
        // General childbirth phrases have no single task behind them, so serviceId is null.
        val lifeEventPhrases = LifeEventCatalog.childBirthGeneralKeywords.map { phrase ->
            KeywordEntry(
                phrase = phrase.normalizeForMatch(),
                lifeEventTitle = "I had a baby",
                serviceId = null,
            )
        }
        // Each detail title also matches itself as a phrase.
        val lifeEventDetailPhrases = LifeEventData.lifeEventDetails.keys.map { title ->
            KeywordEntry(
                phrase = title.normalizeForMatch(),
                lifeEventTitle = title,
                serviceId = null,
            )
        }
        // The general and title phrases are merged into one list, general ones first.
        return LifeEventIndex(
            byKey = byKey,
            byLowerCase = byLowerCase,
            homeCards = homeCards,
            featurePhrases = featurePhrases,
            lifeEventPhrases = lifeEventPhrases + lifeEventDetailPhrases,
            available = false,
        )
    }
}
