package app.lifeevent

import `in`.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind

/**
 * The life-event catalogue as the intelligent home and its search read it: suggestions while
 * typing, and the conversation target a typed, spoken or tapped text opens. The catalogue itself
 * (Remote Config, else the built-in one) is [LifeEventRepository]'s.
 */
object LifeEventCatalog {

    /** Life events and tasks whose keywords match [query] (at most four). */
    fun suggest(query: String): List<LifeEventSuggestion> = LifeEventRepository.suggest(query)

    /**
     * A query that names a life event (or one of its tasks) opens that life event, focused on the
     * task; anything else goes to the assistant.
     */
    fun routeQuery(query: String): ConvoTarget {
        val match = LifeEventRepository.match(query)
        return if (match != null) {
            ConvoTarget(match.first, ConvoKind.LifeEvent, match.second)
        } else {
            ConvoTarget(query.trim(), ConvoKind.Assistant, null)
        }
    }

    /** A life-event card's title (or an alias of it) opens that life event; other titles are routed as queries. */
    fun openTitle(title: String): ConvoTarget {
        val canonical = LifeEventRepository.canonicalTitle(title)
        return if (canonical != null) ConvoTarget(canonical, ConvoKind.LifeEvent, null) else routeQuery(title)
    }
}

/** See [LifeEventCatalog.routeQuery]. */
fun routeQuery(query: String): ConvoTarget = LifeEventCatalog.routeQuery(query)
