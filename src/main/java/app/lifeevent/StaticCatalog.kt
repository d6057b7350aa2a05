package app.lifeevent

/**
 * The built-in life-event catalogue (used when Remote Config holds none): the details of
 * [LifeEventCatalog2], each reachable by its title (any case), with a home card per event, the
 * event titles as event keywords and each task's keywords as task keywords.
 */
internal fun buildStaticCatalog(): LifeEventIndex {
    val details = LinkedHashMap<String, LifeEventDetail>(LifeEventCatalog2.getLifeEventDetails())
    val aliasToTitle = LinkedHashMap<String, String>()
    val homeCards = ArrayList<HomeCard>()
    val taskKeywords = ArrayList<LifeEventKeyword>()
    val eventKeywords = ArrayList<LifeEventKeyword>()
    details.forEach { (title, detail) ->
        aliasToTitle[title.lowercase()] = title
        homeCards.add(HomeCard(title, detail.cardImageUrl.orEmpty()))
        eventKeywords.add(LifeEventKeyword(normalizeForMatch(title), title, null))
        detail.tasks.forEach { task ->
            task.keywords.forEach { keyword ->
                taskKeywords.add(LifeEventKeyword(normalizeForMatch(keyword), title, task.id))
            }
        }
    }
    return LifeEventIndex(details, aliasToTitle, homeCards, taskKeywords, eventKeywords, false)
}
