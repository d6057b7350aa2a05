/*
 * Draws a hero panel that types out each scenario's query letter by letter in a search-style pill,
 * then reveals that scenario's steps, above a row of life-event cards that are loaded once. Two
 * effects drive it through shared state. The first owns index, typed and caret and cycles through
 * the scenarios forever. The second restarts whenever caret or index changes and advances
 * stepsDone. The layout only reads that state, and a tap on any card passes that HomeCard to
 * onOpenCard.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import app.lifeevent.HomeCard
import lifeevent.scenarios
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import app.ui.theme.notoSans

/** Height of one revealed step. */
private val StepHeight = 30.dp

/** Gap between two revealed steps. */
private val StepSpacing = 4.dp

/**
 * The hero: a gradient panel with a title, a search-style pill that types out
 * a scenario's query and the scenario's steps revealed one by one, followed by
 * the "Life Events" header and the cross-faded row of life-event cards.
 */
@Composable
fun LifeEventsBanner(onOpenCard: (HomeCard) -> Unit) {
    // Starts as null and is set once from HomeCardsLoader. Until then the card row below renders
    // empty, and the Crossfade animates the change when the list arrives.
    val homeCards by produceState<List<HomeCard>?>(null) {
        value = HomeCardsLoader.getCards()
    }
    // Position in scenarios, shared by both effects and the layout. Because scenarios[index] is
    // read directly, the list must not be empty.
    var index by remember { mutableIntStateOf(0) }

    var typed by remember { mutableStateOf("") }
    var caret by remember { mutableStateOf(false) }
    // how many steps are currently revealed
    var stepsDone by remember { mutableIntStateOf(0) }

    /* ── typewriter cycle: type the query → submit → hold → next scenario ── */
    LaunchedEffect(Unit) {
        while (true) {
            // The loop reads index fresh on each pass, so it picks up the value written at the end
            // of the previous pass.
            val query = scenarios[index].query
            caret = false
            typed = ""
            // Types one character every 50 ms, so a 20-character query takes 1000 ms. An empty
            // query skips the loop and leaves typed empty.
            for (n in 1..query.length) {
                typed = query.take(n); delay(50)
            }
            delay(420)
            // Setting caret marks the query as submitted. This restarts the step-reveal effect
            // below with caret true.
            caret = true
            // The hold also bounds the step reveal: at 560 ms per step, only the first 21 steps
            // can appear before the next scenario starts.
            delay(12_000L)
            // Clears the revealed steps before index moves on, so the next scenario's steps are
            // not shown as already revealed.
            stepsDone = 0
            // Wraps around, so with 3 scenarios the index runs 0, 1, 2, 0.
            index = (index + 1) % scenarios.size
        }
    }
    /* ── step reveal: once the query is submitted, reveal the steps one by one ── */
    LaunchedEffect(caret, index) {
        // This runs on every restart. Changing index while caret is still true starts a reveal for
        // the new scenario, but the loop above sets caret false immediately afterwards, which
        // cancels that reveal before its first 560 ms delay ends.
        stepsDone = 0
        if (caret) {
            val steps = scenarios[index].steps
            // For 4 steps, stepsDone becomes 1, 2, 3 and 4 at 560, 1120, 1680 and 2240 ms after
            // submission.
            for (n in 1..steps.size) {
                delay(560); stepsDone = n
            }
        }
    }
    val infinite = rememberInfiniteTransition(label = "caret")
    // Blinks the bar after the typed text from opaque to transparent and back every 520 ms. It
    // runs regardless of the caret flag.
    val caretAlpha by infinite.animateFloat(
        1f, 0f,
        infiniteRepeatable(tween(520), RepeatMode.Reverse), label = "caretAlpha"
    )

    // Read on each recomposition, so the steps shown always belong to the current index.
    val sc = scenarios[index]
    val c = UmangColors
    // Solid colour down to the middle, then fading to fully transparent at 78% of the height,
    // which leaves the lower part of the panel clear.
    val brush = Brush.verticalGradient(
        0f to c.situationTop,
        0.5f to c.situationMid,
        0.78f to c.situationMid.copy(alpha = 0f)
    )

    /* ── Scenario Hero Canvas ──────────────────────────────── */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
    ) {
        /* ── Top Row: Title + Input ──────────────────────────── */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Equal weights split the top row in half between the title text and the pill with its
            // steps.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Just tell us your situation",
                    color = c.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = notoSans,
                    lineHeight = 25.sp
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    "We'll guide you step by step",
                    color = c.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = notoSans,
                    lineHeight = 17.sp
                )
            }

            // Input pill on the right, with the steps below it
            Column(modifier = Modifier.weight(1f)) {
                // The clip comes before the background, so the surface colour takes the rounded 19
                // dp shape. The padding comes last, so it insets the icon and text without
                // shrinking the pill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fadeRight(0.5f)
                        .clip(RoundedCornerShape(19.dp))
                        .background(c.surface)
                        .border(
                            1.dp,
                            c.onSurface.copy(alpha = 0.10f),
                            RoundedCornerShape(19.dp)
                        )
                        .height(38.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Filled.Search, null, modifier = Modifier.size(15.dp), tint = c.accent
                    )
                    Spacer(Modifier.width(8.dp))
                    // Shows only the characters typed so far, on a single line.
                    Text(
                        typed,
                        color = c.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = notoSans,
                        maxLines = 1
                    )
                    Box(
                        Modifier
                            .padding(start = 2.dp)
                            .width(2.dp)
                            .height(16.dp)
                            .background(c.accent.copy(alpha = caretAlpha))
                    )
                }

                Spacer(Modifier.height(6.dp))

                /* ── Steps (revealed only when prompted) ──────────────────────────── */
                // room for the longest scenario, so the layout does not jump between scenarios
                val maxSteps = remember { scenarios.maxOf { it.steps.size } }

                // Fixed height for the longest scenario. With maxSteps 4, that is 4 × 30 + 3 × 4 =
                // 132 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(StepHeight * maxSteps + (maxSteps - 1) * StepSpacing)
                ) {
                    // Keying on index discards the previous scenario's AnimatedVisibility states,
                    // so a new scenario's steps animate in fresh rather than reusing the old
                    // visibility.
                    key(index) { Column(verticalArrangement = Arrangement.spacedBy(StepSpacing)) {
                        // Step i becomes visible once stepsDone exceeds i. Each one fades in while
                        // sliding down from 20 px above.
                        sc.steps.forEachIndexed { i, s ->
                            AnimatedVisibility(
                                visible = i < stepsDone,
                                enter = fadeIn() + slideInVertically(initialOffsetY = { -20 })
                            ) {
                                StepCircle(s)
                            }
                        }
                    } }
                }
            }
        }

        /* ── Life Events + Cards ────────────────────────────── */
        Column(modifier = Modifier.offset(y = (-20).dp)) {
            // The enclosing offset moves this block 20 dp upward without changing its measured
            // size, so it overlaps the faded bottom of the step area.
            Text(
                "Life Events",
                color = c.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = notoSans,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp)
            )

            // Cross-fades once the cards have been loaded.
            Crossfade(
                targetState = homeCards,
                animationSpec = tween(300),
                label = "lifeEventCards"
            ) { cards ->
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null list draws nothing. Each card's click handler captures its own card.
                    cards?.forEach { card ->
                        LifeCard(card) { onOpenCard(card) }
                    }
                }
            }
        }
    }
}

/** One tappable life-event card: artwork on top, title (two lines at most) below. */
@Composable
private fun LifeCard(card: HomeCard, onClick: () -> Unit) {
    val c = UmangColors
    // The shadow comes before the clip, so it is drawn outside the rounded shape. The click is
    // applied after the clip and before the padding, so the whole rounded card responds to taps.
    Column(
        modifier = Modifier
            .width(104.dp)
            .shadow(4.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(c.surface)
            .border(
                1.dp,
                c.onSurface.copy(alpha = 0.06f),
                RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick)
            .padding(8.dp)
    ) {
        // The factory creates the ImageView once per card. The update block runs again when
        // card.title changes, keeping the content description in step with the card.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(10.dp)),
            update = { view -> view.contentDescription = card.title }
        )
        Spacer(Modifier.height(6.dp))
        // Two lines at a 15 sp line height take about 30 sp. At the default font scale, the 36 dp
        // box therefore fits both lines, and one-line titles keep the same card height.
        Box(modifier = Modifier.height(36.dp)) {
            Text(
                card.title,
                color = c.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = notoSans,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
