/*
 * Renders a full-screen search takeover that turns typed, spoken or tapped text into a
 * conversation target, hands it to onOpenConversation, then calls onClose. The query string is the
 * shared state: typing, partial and final speech results, the clear button and the mic start all
 * write it. Its trimmed form keys the remembered life-event and service match lists. While the
 * trimmed query is blank the body shows fixed Recent and Try asking prompts; otherwise it shows
 * life-event matches, an Ask row and at most six service matches. The first composition raises the
 * toolbar and then either asks for the mic or focuses the field.
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.MenuBook
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventCatalog
import app.lifeevent.LifeEventSuggestion
import app.lifeevent.Suggestion
import app.lifeevent.routeQuery
import app.lifeevent.LifeEventCatalog2.suggestions
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceMicButton
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceWaveform
import `in`.gov.norbelix.negd.g2c.compose.ui.components.rememberAudioPermissionRequest
import `in`.gov.norbelix.negd.g2c.compose.ui.components.rememberSpeechInput
import `in`.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind
import `in`.gov.norbelix.negd.g2c.compose.ui.data.SuggestionCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Focused search takeover: query field with voice input, live results while
// typing, and Recent / Try asking prompts while the field is empty.

private val RecentQueries = listOf(
    "Update my Aadhaar address",
    "PMMVY maternity benefit",
    "Download my PAN card",
)

/**
 * Each label is looked up by exact equality against suggestions further down, and a label with no
 * matching entry is dropped from the Try asking list.
 */
private val TrySuggestions = listOf(
    "Check my PF balance",
    "Apply for a passport",
    "I had a baby",
    "Track my application",
)

/**
 * With initialVoice true the screen goes straight to the mic permission request instead of
 * focusing the text field. onClose is called right after every onOpenConversation call, so callers
 * get both in that order.
 */
@Composable
fun SearchFocusScreen(
    onClose: () -> Unit,
    onOpenConversation: (ConvoTarget) -> Unit,
    initialVoice: Boolean = false,
) {
    var query by remember { mutableStateOf("") }
    // Matching, result keys and the results/empty-state switch use this trimmed form, but the
    // placeholder checks the raw query. So whitespace-only text hides the placeholder while the
    // Recent and Try asking lists still show.
    val trimmedQuery = query.trim()

    // Keyed on trimmedQuery, so adding or removing surrounding spaces does not rerun the catalog
    // lookup.
    val lifeMatches: List<LifeEventSuggestion> = remember(trimmedQuery) {
        LifeEventCatalog.suggest(trimmedQuery)
    }
    // Service suggestions whose label contains the query, earliest match first.
    val serviceMatches: List<Suggestion> = remember(trimmedQuery) {
        // Case-insensitive substring match ranked by match position. Example: query "pan" against
        // "Download my PAN card" gives index 12, so a label starting with "Pan" (index 0) sorts
        // ahead of it. sortedBy is stable, so ties keep catalog order, and the cut to six happens
        // after sorting.
        if (trimmedQuery.isEmpty()) emptyList()
        else suggestions
            .filter { it.category == SuggestionCategory.Service }
            .map { it to it.label.lowercase().indexOf(trimmedQuery.lowercase()) }
            .filter { it.second != -1 }
            .sortedBy { it.second }
            .take(6)
            .map { it.first }
    }
    // Remembered with no key, so the lookup runs once for as long as this screen stays composed.
    val tryPrompts = remember {
        TrySuggestions.mapNotNull { label -> suggestions.firstOrNull { it.label == label } }
    }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Holds the coroutine launched for a final speech result. Typing, the mic start, go and
    // openLifeEvent all cancel it, so a late final result cannot navigate after the user has moved
    // on.
    var searchJob by remember { mutableStateOf<Job?>(null) }
    // Each partial transcript replaces the field text, so words appear while speaking. The final
    // result replaces it once more and then, if non-blank, navigates from a coroutine on this
    // screen's scope.
    val voice = rememberSpeechInput(
        onPartialResult = { query = it },
        onResult = { text ->
            query = text
            searchJob?.cancel()
            searchJob = scope.launch {
                // A blank final result leaves the screen open, with the blank text sitting in the
                // field.
                val t = text.trim()
                if (t.isNotEmpty()) {
                    onOpenConversation(routeQuery(t))
                    onClose()
                }
            }
        },
    )
    val listening = voice.isListening
    // The block handed over here clears focus, drops any pending final-result job and empties the
    // field before voice.start(). A new session therefore always begins from an empty query.
    val requestMic = rememberAudioPermissionRequest {
        focusManager.clearFocus()
        searchJob?.cancel()
        query = ""
        voice.start()
    }

    // Open the conversation for a typed or picked query.
    fun go(text: String) {
        val t = text.trim()
        if (t.isNotEmpty()) {
            voice.cancel()
            searchJob?.cancel()
            onOpenConversation(routeQuery(t))
            onClose()
        }
    }

    // Builds the target straight from the match (card title, LifeEvent kind, taskId, which may be
    // null) instead of routing text through routeQuery.
    fun openLifeEvent(match: LifeEventSuggestion) {
        voice.cancel()
        searchJob?.cancel()
        onOpenConversation(ConvoTarget(match.cardTitle, ConvoKind.LifeEvent, match.taskId))
        onClose()
    }

    // Uses stop while a session runs, whereas Back, Cancel, typing and the navigation paths use
    // cancel.
    fun toggleMic() {
        if (listening) voice.stop() else requestMic()
    }

    // The toolbar rises into place once this screen is composed.
    var rise by remember { mutableStateOf(false) }

    // rise starts false, so the first frame draws the toolbar 90dp low; it then animates up to 0dp
    // once the launch effect flips rise.
    val rideDp: Dp by animateDpAsState(
        targetValue = if (rise) 0.dp else 90.dp,
        label = "rise",
    )

    // Runs once on entry. requestFocus works here because effects run after the first composition
    // has attached focusRequester to the text field.
    LaunchedEffect(Unit) {
        rise = true
        if (initialVoice) requestMic() else focusRequester.requestFocus()
    }

    // Back cancels a listening session first, otherwise closes the screen.
    BackHandler {
        // While listening, the first Back only cancels the session; a second Back closes the
        // screen.
        if (listening) voice.cancel() else onClose()
    }

    // imePadding keeps the results above the on-screen keyboard instead of letting it cover them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UmangColors.white)
            .systemBarsPadding()
            .imePadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Toolbar: search pill (glyph · field · clear x · mic) · Cancel.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = rideDp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the pill all the row width that the Cancel label leaves over.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .background(Color(0xFFF1F4F9))
                    .border(1.dp, UmangColors.border, RoundedCornerShape(25.dp))
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = UmangColors.textMuted,
                )
                Spacer(Modifier.width(10.dp))
                // The Box stacks the placeholder under the text field, and both start at the same
                // left edge.
                Box(modifier = Modifier.weight(1f)) {
                    if (query.isEmpty()) {
                        // Placeholder doubles as the listening hint.
                        Text(
                            text = if (listening) "Listening…"
                                   else "Search services, schemes, life events…",
                            color = UmangColors.textMuted,
                            fontSize = 15.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // Any keystroke cancels an active listening session and the pending voice job
                    // before the new text is stored, so typed input wins over speech. The Search
                    // IME action passes the raw query to go, which trims it.
                    BasicTextField(
                        value = query,
                        onValueChange = {
                            if (listening) voice.cancel()
                            searchJob?.cancel()
                            query = it
                        },
                        singleLine = true,
                        textStyle = TextStyle(
                            color = UmangColors.inkNavy,
                            fontSize = 15.5.sp,
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { go(query) }),
                        cursorBrush = SolidColor(UmangColors.sendBlue),
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    )
                }
                // Hidden while listening and for whitespace-only text. Tapping it empties the
                // query but leaves voice state and searchJob untouched.
                if (trimmedQuery.isNotEmpty() && !listening) {
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(UmangColors.inkNavy.copy(alpha = 0.10f))
                            .clickable { query = "" },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = UmangColors.textMuted,
                            modifier = Modifier.size(15.dp),
                        )
                    }
                }
                Spacer(Modifier.width(6.dp))
                // The mic button gets the listening flag, the live level and toggleMic as its
                // click action.
                VoiceMicButton(listening, voice.level, { toggleMic() })
            }
            Spacer(Modifier.width(10.dp))
            Text(
                text = "Cancel",
                color = UmangColors.sendBlue,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .clickable {
                        // Cancels voice unconditionally, even when no session is active, before
                        // closing.
                        voice.cancel()
                        onClose()
                    }
                    .padding(vertical = 6.dp),
            )
        }

        // Waveform band under the search bar while listening; otherwise the
        // last voice error, if any.
        if (listening) {
            // Shown only while listening, in place of any error line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VoiceWaveform(voice.level)
                Spacer(Modifier.width(12.dp))
                // The hint shortens to "Listening…" once a partial result has filled the query.
                Text(
                    text = if (query.isEmpty()) "Listening… speak now" else "Listening…",
                    color = UmangColors.sendBlue,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        } else {
            // The last voice error is shown only when not listening; nothing is drawn when it is
            // null.
            voice.error?.let { err ->
                Text(
                    text = err,
                    color = UmangColors.textMuted,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 12.dp),
                )
            }
        }

        // Scrolls so long result lists stay reachable above the keyboard; the trailing 40dp spacer
        // adds room at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 18.dp),
        ) {
            // Uses the trimmed query, so spaces alone still show the empty-state prompts.
            if (trimmedQuery.isNotEmpty()) {
                // Results: life-event matches, an "Ask" row, then services.
                lifeMatches.forEach { match ->
                    ResultRow(
                        icon = { LifeEventIcon(checked = match.taskId != null) },
                        title = highlightMatch(match.taskTitle ?: match.cardTitle, trimmedQuery),
                        subtitle = if (match.taskId == null) "Life event" else match.cardTitle,
                        onClick = { openLifeEvent(match) },
                    )
                }
                // The Ask row appears for every non-blank query, even when neither list has a
                // match. Its tap sends the raw query to go, which trims it.
                ResultRow(
                    icon = {
                        Box(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(RoundedCornerShape(11.dp))
                                .background(UmangColors.sendBlue.copy(alpha = 0.10f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = null,
                                modifier = Modifier.size(17.dp),
                                tint = UmangColors.sendBlue,
                            )
                        }
                    },
                    title = buildAnnotatedString { append("Ask “$trimmedQuery”") },
                    subtitle = "Unified Intelligence",
                    onClick = { go(query) },
                )
                // Tapping a service row sends the suggestion's own label to go, not the typed
                // fragment.
                serviceMatches.forEach { s ->
                    ResultRow(
                        icon = { SuggestIcon(s) },
                        title = highlightMatch(s.label, trimmedQuery),
                        subtitle = s.category.label,
                        onClick = { go(s.label) },
                    )
                }
            } else {
                // Empty state: RECENT + TRY ASKING.
                SectionLabel("RECENT")
                // Each recent entry is sent to go verbatim, the same way as typed text.
                RecentQueries.forEach { recent ->
                    ResultRow(
                        icon = {
                            Box(
                                modifier = Modifier.size(34.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Search,
                                    contentDescription = null,
                                    modifier = Modifier.size(17.dp),
                                    tint = UmangColors.textMuted,
                                )
                            }
                        },
                        title = buildAnnotatedString { append(recent) },
                        subtitle = null,
                        onClick = { go(recent) },
                    )
                }
                Spacer(Modifier.height(16.dp))
                SectionLabel("TRY ASKING")
                tryPrompts.forEach { s ->
                    ResultRow(
                        icon = { SuggestIcon(s) },
                        title = buildAnnotatedString { append(s.label) },
                        subtitle = s.category.label,
                        onClick = { go(s.label) },
                    )
                }
            }
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Small muted caps-style heading used above the RECENT and TRY ASKING groups.
 */
@Composable
internal fun SectionLabel(text: String) {
    Text(
        text = text,
        color = UmangColors.textMuted,
        fontSize = 11.sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = 0.6.sp,
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
    )
}

/**
 * The title takes weight(1f) and ellipsizes to one line, so the subtitle on the right keeps its
 * natural width; a null subtitle draws nothing there.
 */
@Composable
private fun ResultRow(
    icon: @Composable () -> Unit,
    title: AnnotatedString,
    subtitle: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = UmangColors.inkNavy,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = UmangColors.textMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** The typed fragment paints in accent blue and bumps to 800 weight. Splits
 *  the title at the first case-insensitive occurrence of [query]; the text
 *  around it keeps the default weight. */
private fun highlightMatch(title: String, query: String): AnnotatedString {
    // Example: title "Download my PAN card" with query " pan " gives needle "pan" and idx 12,
    // producing "Download my " + styled "PAN" + " card". The title's own casing is kept.
    val needle = query.trim().lowercase()
    if (needle.isEmpty()) return AnnotatedString(title)
    val idx = title.lowercase().indexOf(needle)
    // A title without a literal occurrence of the text comes back unstyled.
    if (idx < 0) return AnnotatedString(title)
    return buildAnnotatedString {
        append(title.substring(0, idx))
        withStyle(
            SpanStyle(
                color = UmangColors.sendBlue,
                fontWeight = FontWeight.ExtraBold,
            )
        ) {
            // The slice end uses the trimmed query length, the same length as needle whenever
            // lowercasing keeps the string length.
            append(title.substring(idx, idx + query.trim().length))
        }
        append(title.substring(idx + query.trim().length))
    }
}

/**
 * Draws the same 34dp tinted tile as the Ask row, filled with the suggestion's own icon.
 */
@Composable
internal fun SuggestIcon(suggestion: Suggestion) {
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(UmangColors.sendBlue.copy(alpha = 0.10f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = suggestion.icon,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = UmangColors.sendBlue,
        )
    }
}

/**
 * Matches that carry a taskId show CheckCircle, and bare life-event cards show MenuBook, both on
 * the same orange tile.
 */
@Composable
internal fun LifeEventIcon(checked: Boolean) {
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(Color(0xFFFFF3E0)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = if (checked) Icons.Filled.CheckCircle
                          else Icons.Filled.MenuBook,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = Color(0xFFE65100),
        )
    }
}
