package app.lifeevent

import app.files.isInternationalApp
import app.files.isStagingApp
import app.remoteconfig.RemoteConfigHelper as RemoteConfigUtils
import app.ui.printException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves life-event catalog data from Firebase Remote Config and reuses the built catalog while the config value is unchanged.
 */
internal object LifeEventRepository {
    @Volatile private var cachedCatalog: LifeEventIndex? = null
    @Volatile private var cachedConfig: String? = null
    internal val mutex = Mutex()
    val minShimmerMillis = 800L

    /**
     * Fetches Remote Config unless a successful fetch already provided the life-event config.
     */
    internal suspend fun ensureFetched() {
        try {
            val remoteConfig = RemoteConfigUtils.remoteConfig
            // A fetch is skipped only if the last fetch succeeded and the key is non-blank. A
            // successful fetch with a blank value still fetches again.
            if (remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val cached = remoteConfig.getString("life_event_details_config")
                if (cached.isNotBlank()) return
            }
            // On timeout the call returns without error, and the catalog is built from whatever
            // config is already active.
            withTimeoutOrNull(5_000) {
                remoteConfig.fetchAndActivate().await()
            }
        } catch (e: Exception) {
            // Failures are swallowed so loading still goes on, using the active or static data.
            e.printException()
        }
    }

    /** Homepage cards from the loaded catalog. */
    suspend fun loadHomeCards(): List<HomeCard> = loadCatalog().homeCards

    /** Detail for a card title or one of its aliases. */
    suspend fun loadDetail(title: String): LifeEventDetail? {
        val index = loadCatalog()
        // An exact title is tried first, then the alias map with a trimmed, lowercased key. Alias
        // keys must be stored in that form.
        return index.details[title]
            ?: index.aliasToTitle[title.trim().lowercase()]?.let { index.details[it] }
    }

    /** Suspend version — waits for remote config fetch before loading catalog */
    suspend fun loadCatalog(): LifeEventIndex = coroutineScope {
        // Fetching first lets the build see the fetched config. The non-suspend callers never
        // fetch.
        ensureFetched()
        catalog()
    }

    /** Homepage cards. */
    fun homeCards(): List<HomeCard> = catalog().homeCards

    /**
     * Free-text → event keyword → card title.
     * Keyword map comes from the same built catalog.
     */
    fun match(query: String): Pair<String, String?>? {
        val q = normalizeForMatch(query)
        if (q.isEmpty()) return null
        val cat = catalog()

        // Pass 1: broad event-level match
        val evMatch = cat.eventKeywords.firstOrNull { keywordMatches(q, it.keyword) }
        // An event match ends the search, and list order decides which one wins. A taskId is
        // returned only if a task keyword of that same card also matches.
        if (evMatch != null) {
            // Try to find a specific task match for this card using the global task keywords
            val tkMatch = cat.taskKeywords
                .firstOrNull { it.cardTitle == evMatch.cardTitle && keywordMatches(q, it.keyword) }
            return evMatch.cardTitle to tkMatch?.taskId // Return (cardTitle, taskId?)
        }

        // Pass 2: specific task-level match (best accepted match = longest matched keyword)
        val matches = cat.taskKeywords.filter {
            keywordMatches(q, it.keyword) &&
            it.keyword.length >= q.length * 0.6
        }
        // The longest keyword wins, and on a tie the first in the list wins.
        val accepted = matches.maxByOrNull { it.keyword.length }
        return accepted?.let { it.cardTitle to it.taskId }
    }

    /**
     * Resolves a title or alias into a canonical card title.
     */
    fun canonicalTitle(title: String): String? =
        catalog().aliasToTitle[title.trim().lowercase()]


    fun suggest(query: String, limit: Int = 4): List<LifeEventSuggestion> {
        val q = normalizeForMatch(query)
        if (q.length < 2) return emptyList()
        val cat = catalog()

        // Each event/task card produces at most one suggestion (no duplicates).
        val result = LinkedHashMap<String, LifeEventSuggestion>() // key = "cardTitle" or "cardTitle#taskId"

        // Step 1 — event-level keyword match (broad intent)
        // Adds one event-level suggestion per matched card and then lets Step 2 fill in
        // any specific task-level suggestions for the same card.
        // min 2 chars
        for (k in cat.eventKeywords) {
            // Substring match. getOrPut keeps several keywords of one card to a single entry.
            if (result.size < limit && (k.keyword.contains(q) || keywordMatches(q, k.keyword))) {
                result.getOrPut(k.cardTitle) { LifeEventSuggestion(k.cardTitle, null, null) }
            }
        }

        // Step 2 — task-level keyword match (specific intent)
        // Only adds a suggestion if this exact card+task combo isn't already present.
        // min 3 chars
        if (q.length >= 3) {
            for (k in cat.taskKeywords) {
                if (result.size < limit) {
                    // This key differs from the event key, so one card can appear both as an event
                    // and as a task.
                    val key = "${k.cardTitle}#${k.taskId}"
                    if (!result.containsKey(key) && (k.keyword.startsWith(q) || keywordMatches(q, k.keyword))) {
                        // Resolve task title from details map
                        val taskTitle = cat.details[k.cardTitle]?.tasks?.find { it.id == k.taskId }?.title
                        // Task ids missing from details yield no suggestion.
                        if (taskTitle != null) {
                            result[key] = LifeEventSuggestion(k.cardTitle, k.taskId, taskTitle)
                        }
                    }
                }
            }
        }

        return result.values.toList()
    }

    /**
     * Builds a catalog when needed and reuses it while the config blob is unchanged.
     */
    internal fun catalog(): LifeEventIndex {
        val configJson = try {
            RemoteConfigUtils.remoteConfig.getString("life_event_details_config")
        } catch (e: Exception) {
            e.printException()
            ""
        }
        // The cache is reused only while the raw config string is identical.
        cachedCatalog?.let { cached -> if (configJson == cachedConfig) return cached }

        val remoteCatalog = configJson.takeIf { it.isNotBlank() }?.let { json ->
            try {
                val remote: LifeEventRemoteData? = com.google.gson.Gson().fromJson(json, LifeEventRemoteData::class.java)
                // The flag is picked by build: international first, then staging, else production.
                val enabled = remote != null && when {
                    isInternationalApp() -> remote.enableInternational
                    isStagingApp() -> remote.enableStaging
                    else -> remote.enableProduction
                }
                remote.takeIf { enabled }?.let { buildRemoteCatalog(it) }
            } catch (e: Exception) {
                e.printException()
                null
            }
        }
        val builtCatalog = remoteCatalog ?: staticCatalog
        // The fallback is cached too, so an unchanged blank, disabled or unparsable config is not
        // parsed again on every call.
        cachedConfig = configJson
        cachedCatalog = builtCatalog
        return builtCatalog
    }
}
