/*
 * Builds a LifeEventIndex from remote life-event DTOs and provides the text normalization and
 * keyword matching used with that index; staticCatalog is built lazily by buildStaticCatalog on
 * first access. buildRemoteCatalog takes enabled events in order and calls buildDetail for each
 * one. buildDetail in turn uses buildQuestion, parseOption, buildTask and buildAppliesWhen, and
 * drops any item whose required text is missing. Remote icon and drawable keys resolve only
 * through the fixed maps below, and colors fall back to defaults. Keywords are stored in their
 * normalizeForMatch form so they can later be compared with keywordMatches.
 */
package app.lifeevent

import android.graphics.Color as AColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.compose.ui.data.Priority
import app.lifeevent.LifeEventCatalog2.slugId

/** Built-in catalog, created on first use. */
internal val staticCatalog: LifeEventIndex by lazy { buildStaticCatalog() }

/** Icon keys a remote task may reference; an unknown key gives no icon. */
private val iconVectors: Map<String, ImageVector> = buildMap {
    put("Apartment", Icons.Filled.Apartment)
    put("Work", Icons.Filled.Work)
    put("Flight", Icons.Filled.Flight)
    put("Description", Icons.Filled.Description)
    put("Bolt", Icons.Filled.Bolt)
    put("AccountBalance", Icons.Filled.AccountBalance)
    put("ChildCare", Icons.Filled.ChildCare)
    put("Home", Icons.Filled.Home)
    put("Badge", Icons.Filled.Badge)
    put("ReceiptLong", Icons.Filled.ReceiptLong)
    put("MedicalServices", Icons.Filled.MedicalServices)
    put("Savings", Icons.Filled.Savings)
    put("LocalGasStation", Icons.Filled.LocalGasStation)
    put("HealthAndSafety", Icons.Filled.HealthAndSafety)
    put("Gavel", Icons.Filled.Gavel)
    put("Groups", Icons.Filled.Groups)
    put("Favorite", Icons.Filled.Favorite)
    put("DirectionsCar", Icons.Filled.DirectionsCar)
    put("School", Icons.Filled.School)
    put("CardGiftcard", Icons.Filled.CardGiftcard)
    put("SwapHoriz", Icons.Filled.SwapHoriz)
    put("Accessible", Icons.Filled.Accessible)
    put("Vaccines", Icons.Filled.Vaccines)
    put("MenuBook", Icons.Filled.MenuBook)
    put("TrendingUp", Icons.Filled.TrendingUp)
    // The map key and the icon name differ here and for Handshake; a remote key must match the map
    // key, not the icon name.
    put("Key", Icons.Filled.VpnKey)
    put("AccountBalanceWallet", Icons.Filled.AccountBalanceWallet)
    put("Restaurant", Icons.Filled.Restaurant)
    put("Handshake", Icons.Filled.People)
    put("PrivacyTip", Icons.Filled.PrivacyTip)
    put("VerifiedUser", Icons.Filled.VerifiedUser)
    put("Verified", Icons.Filled.Verified)
    put("VolunteerActivism", Icons.Filled.VolunteerActivism)
    put("CreditCard", Icons.Filled.CreditCard)
    put("HowToVote", Icons.Filled.HowToVote)
}

/** Drawable keys a remote task may reference; an unknown key gives no drawable. */
private val drawableResIds: Map<String, Int> = buildMap {
    // Lookup uses the trimmed key as given, so keys are case-sensitive.
    put("married_bg", R.drawable.married_bg)
    put("cities_bg", R.drawable.baby_bg)
    put("graduated_bg", R.drawable.baby_bg)
    put("baby_bg", R.drawable.baby_bg)
    put("ic_aadhaar_icon", R.drawable.baby_bg)
    put("icon_emblem_logo", R.drawable.icon_emblem_logo)
}

/** Trims every entry and drops the empty ones; a null list gives an empty one. */
private fun cleanList(values: List<String>?): List<String> =
    values.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }

// ── Matching helpers ────────────────────────────────────────────────────

/** Parses [hex] as a color; a null, blank or unparsable value gives [default]. */
private fun ARGB(default: Color, hex: String?): Color =
    try {
        // parseColor throws IllegalArgumentException for unknown formats, and that is caught
        // below; for example, "#1E293B" parses, but "1E293B" without the hash falls back to
        // default.
        if (hex != null && hex.isNotBlank()) Color(AColor.parseColor(hex.trim())) else default
    } catch (e: IllegalArgumentException) { default }

/**
 * Finds keyword in query using exact, case-sensitive indexOf. For example, with "scary car" and
 * "car", the hit at index 1 follows 's' and fails, the search resumes at 2, and the hit at 6
 * follows a space and ends the query, so it returns true.
 */
fun keywordMatches(query: String, keyword: String): Boolean {
    // Without this check, an empty keyword would be found at every position and the loop would
    // never end.
    if (keyword.isBlank()) return false
    var from = 0
    while (true) {
        val index = query.indexOf(keyword, from)
        if (index < 0) return false
        // A match has to start at a word boundary (combining marks count as part of a word).
        // The end is checked only for keywords of up to four chars, so longer keywords also
        // match inside longer words.
        val startBoundary = index == 0 || query[index - 1].let { c ->
            !c.isLetterOrDigit() && Character.getType(c).let { type ->
                type != Character.NON_SPACING_MARK.toInt() && type != Character.COMBINING_SPACING_MARK.toInt()
            }
        }
        val endIndex = index + keyword.length
        // For example, "marriage" (8 chars) matches "marriages", but "job" does not match "jobs"
        // because 's' is a letter.
        val endBoundary = keyword.length > 4 || endIndex == query.length || query[endIndex].let { c ->
            !c.isLetterOrDigit() && Character.getType(c).let { type ->
                type != Character.NON_SPACING_MARK.toInt() && type != Character.COMBINING_SPACING_MARK.toInt()
            }
        }
        if (startBoundary && endBoundary) return true
        // Resuming one past the match start lets overlapping later occurrences be tested.
        from = index + 1
    }
}

/**
 * Lowercases the text, turns every character other than a letter, mark, digit, whitespace or
 * hyphen into a space, collapses whitespace runs and trims; for example, "Buy a Car!!" becomes
 * "buy a car". keywordMatches compares exactly, so both sides need this same form to match
 * regardless of case or punctuation.
 */
fun normalizeForMatch(text: String): String = text
    .lowercase()
    .replace(Regex("""[^\p{L}\p{M}\p{N}\s-]"""), " ")
    .replace(Regex("""\s+"""), " ")
    .trim()

// ── Remote catalog assembly ──────────────────────────────────────────────

private fun primitiveText(el: JsonElement?): String? =
    el?.takeIf { it.isJsonPrimitive }?.asString?.trim()

/**
 * Accepts either a bare string, used as the label, or an object with "label" and an optional "id".
 * Arrays, nulls, empty labels and any thrown exception give null, so one bad option does not stop
 * the question.
 */
private fun parseOption(el: JsonElement): QuestionOption? = try {
    when {
        el.isJsonPrimitive -> el.asString.trim().takeIf { it.isNotEmpty() }
            ?.let { QuestionOption(slugId(it), it) }
        el.isJsonObject -> el.asJsonObject.let { obj ->
            val label = primitiveText(obj.get("label")).orEmpty()
            val id = primitiveText(obj.get("id")).orEmpty()
            // An option with no id takes slugId(label).
            if (label.isNotEmpty()) QuestionOption(id.ifEmpty { slugId(label) }, label) else null
        }
        else -> null
    }
} catch (e: Exception) { null }

/**
 * Parses `appliesWhen` — `{"questionId": ["optionId", …]}` — into the normalized form
 * [LifeEventTask.appliesWhen] expects. A bare string counts as a one-element list;
 * blank question ids and empty option lists are skipped.
 */
private fun buildAppliesWhen(obj: JsonObject?): Map<String, List<String>> {
    if (obj == null) return emptyMap()
    return obj.entrySet().mapNotNull { (questionId, value) ->
        val options = when {
            value.isJsonArray -> value.asJsonArray.mapNotNull { el ->
                primitiveText(el)?.takeIf { it.isNotEmpty() }
            }
            value.isJsonPrimitive -> listOf(value.asString.trim())
            else -> emptyList()
        }
        // The key is trimmed after the blank check; if two keys trim to the same id, toMap keeps
        // the later one.
        if (questionId.isBlank() || options.isEmpty()) null else questionId.trim() to options
    }.toMap()
}

/**
 * Returns null when the question text is missing or no option survives parsing; options are
 * deduplicated by id, and the first one is kept. usedIds is shared by all questions of one detail;
 * a taken id gets the current set size appended, so with {"age","job"} already used, a second
 * "age" becomes "age_2".
 */
private fun buildQuestion(q: LifeEventQuestionDto, usedIds: MutableSet<String>): LifeEventQuestion? {
    val text = q.question?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val options = q.options?.mapNotNull { parseOption(it) }?.distinctBy { it.id }.orEmpty()
    if (options.isEmpty()) return null
    val baseId = q.id?.trim()?.takeIf { it.isNotEmpty() } ?: slugId(text)
    val id = if (usedIds.add(baseId)) baseId else "${baseId}_${usedIds.size}".also { usedIds.add(it) }
    return LifeEventQuestion(id, text, options)
}

/**
 * id and title are both required after trimming; every other field has a default.
 */
private fun buildTask(f: LifeEventTaskDto): LifeEventTask? {
    val id = f.id?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val title = f.title?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // priority matches a Priority name ignoring case and surrounding spaces, and otherwise is
    // Optional. An unknown icon or drawable key leaves the value null, and list fields are cleaned
    // by cleanList.
    return LifeEventTask(
        id = id,
        title = title,
        subtitle = f.subtitle.orEmpty(),
        tag = f.tag?.trim()?.takeIf { it.isNotEmpty() },
        priority = Priority.values().firstOrNull { it.name.equals(f.priority?.trim(), ignoreCase = true) }
            ?: Priority.Optional,
        icon = f.iconKey?.let { iconVectors[it.trim()] },
        photoRes = f.drawableKey?.let { drawableResIds[it.trim()] },
        why = f.why.orEmpty(),
        benefits = cleanList(f.benefits),
        eligibility = cleanList(f.eligibility),
        documents = cleanList(f.documents),
        steps = cleanList(f.steps),
        keywords = cleanList(f.keywords),
        appliesWhen = buildAppliesWhen(f.appliesWhen),
    )
}

/**
 * Both cardTitle and title must be non-blank. cardTitle feeds the fallback id, and title becomes
 * the detail heading.
 */
private fun buildDetail(dto: LifeEventDto): LifeEventDetail? {
    val title = dto.cardTitle?.takeIf { it.isNotBlank() } ?: return null
    val heading = dto.title?.takeIf { it.isNotBlank() } ?: return null
    // Created fresh for each detail, so question ids are unique only within one event.
    val usedQuestionIds = LinkedHashSet<String>()
    return LifeEventDetail(
        id = dto.id?.trim()?.takeIf { it.isNotEmpty() } ?: slugId(title),
        title = heading,
        subtitle = dto.subtitle.orEmpty(),
        cardImageUrl = dto.cardImageUrl,
        quote = dto.quote.orEmpty(),
        quoteBg = ARGB(Color(0xFFF1F5F9), dto.quoteBgColor),
        quoteTextColor = ARGB(Color(0xFF1E293B), dto.quoteTextColor),
        heroImageUrl = dto.heroImageUrl,
        questions = dto.questions.orEmpty().mapNotNull { buildQuestion(it, usedQuestionIds) },
        tasks = dto.tasks.orEmpty().mapNotNull { buildTask(it) },
        tips = cleanList(dto.tips),
    )
}

/**
 * Returns null rather than an empty index when no enabled event yields a detail.
 */
internal fun buildRemoteCatalog(config: LifeEventRemoteData): LifeEventIndex? {
    val details = LinkedHashMap<String, LifeEventDetail>()
    val canonical = LinkedHashMap<String, String>()
    val homeCards = ArrayList<HomeCard>()
    val keywordIndex = ArrayList<LifeEventKeyword>()
    val topMatchKeywords = ArrayList<LifeEventKeyword>()
    // Detail ids must be unique: a blank or already used id falls back to slugId(cardTitle).
    val usedDetailIds = LinkedHashSet<String>()
    // Linked collections keep the config order for details, canonical names and home cards.
    config.lifeEvents.orEmpty().filter { it.isEnabled }.forEach { dto ->
        val detail0 = buildDetail(dto) ?: return@forEach
        val title = dto.cardTitle?.trim().orEmpty()
        val id = detail0.id.takeIf { it.isNotBlank() && it !in usedDetailIds } ?: slugId(title)
        usedDetailIds.add(id)
        val detail = if (id != detail0.id) detail0.copy(id = id) else detail0
        // Entries are keyed by the trimmed card title, so a later event or alias with the same
        // text replaces the earlier entry. With alias "Wedding" on "Getting Married",
        // details["Wedding"] is that detail and canonical["wedding"] is "Getting Married".
        details[title] = detail
        canonical[title.lowercase()] = title
        cleanList(dto.aliases).forEach { alias ->
            details[alias] = detail
            canonical[alias.lowercase()] = title
        }
        // A card without an image URL gets an empty string.
        if (dto.showOnHome) {
            homeCards.add(HomeCard(title, dto.cardImageUrl.orEmpty()))
        }
        // Task keywords carry the task id. The event-level list built after this loop (match
        // keywords, then the title, then aliases) carries a null task id instead.
        detail.tasks.forEach { task ->
            task.keywords.forEach { kw ->
                keywordIndex.add(
                    LifeEventKeyword(
                        normalizeForMatch(kw),
                        title,
                        task.id,
                    )
                )
            }
        }
        (cleanList(dto.matchKeywords) + title + cleanList(dto.aliases))
            .forEach { kw ->
                topMatchKeywords.add(
                    LifeEventKeyword(
                        normalizeForMatch(kw),
                        title,
                        null,
                    )
                )
            }
    }
    if (details.isEmpty()) return null
    return LifeEventIndex(
        details,
        canonical,
        homeCards,
        keywordIndex,
        topMatchKeywords,
        true,
    )
}
