/*
 * Shows one life event's guide, starting from a target that carries the event title and an
 * optional task id to open first. The outer screen loads the detail into a produced state and
 * cross-fades between an empty placeholder, the content, and an unavailable message. The content
 * lays out, in order, a hero image, the heading with a quote box, tips, questions, and a task list
 * that can be filtered. Each recomposition splits the tasks by the current answers into those that
 * apply and those that may not, then narrows both lists by the chosen priority filter. One focused
 * task id is shared by both lists, so at most one card is marked open.
 */
package app.ui.screens

import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bumptech.glide.Glide
import app.analytics.IntelligenceLogger.logIntelligenceClick
import androidx.compose.material.icons.filled.Lightbulb
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventDetail
import app.lifeevent.AnswerResult
import app.lifeevent.Loading
import app.lifeevent.Success
import app.lifeevent.LifeEventQuestion
import app.lifeevent.LifeEventTask
import app.lifeevent.LifeEventCatalog2.priorityBucket
import app.lifeevent.rememberLifeEventAnswers
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import `in`.gov.norbelix.negd.g2c.compose.ui.data.Priority
import `in`.gov.norbelix.negd.g2c.compose.ui.data.TaskFilter

@Composable
fun LifeEventDetailsScreen(target: ConvoTarget, onClose: () -> Unit) {
    // Remembered with target.title and onClose as keys, so BackHandler and both child screens get
    // the same lambda until a key changes. The lambda only calls onClose.
    val handleBack: () -> Unit = remember(target.title, onClose) { { onClose() } }
    // A system back press runs the same close action as the on-screen arrow buttons.
    BackHandler(onBack = handleBack)
    // The state starts as Loading.INSTANCE. The producer is relaunched whenever target.title
    // changes.
    val state = produceState<AnswerResult>(Loading.INSTANCE, target.title) {
        // The producer scope is handed to LoadDetailCoroutine together with the target. Only that
        // call receives the scope, so it is the only code that can replace the Loading value.
        LoadDetailCoroutine(this, target)
    }
    // Blends over 300 ms each time the AnswerResult value changes. A Success value's data is cast
    // to LifeEventDetail. Any result other than Success or Loading falls to the unavailable view.
    Crossfade(state.value, animationSpec = tween(300), label = "lifeEventDetails") { current ->
        when (current) {
            is Success -> LifeEventDetailsContent(current.data as LifeEventDetail, target, handleBack)
            is Loading -> Box(Modifier.fillMaxSize().background(UmangColors.cardBackground))
            else -> LifeEventUnavailable(handleBack)
        }
    }
}

@Composable
private fun LifeEventDetailsContent(title: LifeEventDetail, target: ConvoTarget, onBack: () -> Unit) {
    val items = title.tasks
    val ctx = LocalContext.current
    val selectedEventId = target.title
    // Starts at All and is changed only from the popup. It is remembered without keys, so it
    // survives recompositions for as long as this content stays composed.
    var filter by remember { mutableStateOf(TaskFilter.All) }
    // Kept as a State object rather than a delegated var; it is read through unboxBooleanState and
    // written directly through value.
    val showFilter = remember { mutableStateOf(false) }
    // Starts at target.focusId, so the card named by the target begins open. Null means no card is
    // open.
    var focusedId by remember { mutableStateOf<String?>(target.focusId) }
    val answersState = rememberLifeEventAnswers(title)
    // A plain copy of the current answers, taken again on every recomposition. Everything below
    // reads this copy; only the question callbacks write to answersState.values.
    val answers = answersState.values.toMap()
    // partition keeps the original order and puts each task in exactly one list, depending on
    // appliesTo(answers). For example, 5 tasks of which 3 apply give appliesItems of size 3 and
    // notRelevantItems of size 2.
    val (appliesItems, notRelevantItems) = items.partition { it.appliesTo(answers) }
    // Computed only on the first composition. The "may not apply" section starts expanded exactly
    // when the target's focused task is one of the tasks that do not apply, so that task is
    // visible.
    var showNotRelevant by remember { mutableStateOf(notRelevantItems.any { it.id == target.focusId }) }
    // Always includes All, plus each other filter that at least one task's priority maps to
    // through priorityBucket. The result keeps TaskFilter declaration order and is recomputed only
    // when the task list changes.
    val chipFilters = remember(items) { TaskFilter.values().filter { it == TaskFilter.All || items.any { t -> priorityBucket(t.priority) == it } } }
    // Keyed on Unit, so the guide view is logged once when this content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { guideViewLog(ctx, selectedEventId) }
    // The same priority filter is applied separately to each half of the split, so a task never
    // moves between the applies and not-relevant lists because of the filter.
    val visibleApplies = filterTasksByFilter(appliesItems, filter)
    val visibleNotRelevant = filterTasksByFilter(notRelevantItems, filter)
    val configuration = LocalConfiguration.current
    // The image takes a quarter of the screen height, clamped to 140–200 dp. A 640 dp screen gives
    // 160 dp, a 900 dp screen gives 225 clamped to 200, and a 480 dp screen gives 120 raised to
    // 140.
    val imageHeight = (configuration.screenHeightDp.dp * 0.25f).coerceIn(140.dp, 200.dp)

    // Shared by the scrolling column and the divider above it, which reads scrollState.value to
    // decide whether to show.
    val scrollState = rememberScrollState()

    // Opening a task is logged; tapping the open task closes it.
    fun toggleTask(task: LifeEventTask) {
        // The click is logged only when a card opens, not when it closes. The format string is
        // filled with the event title and the task id.
        if (focusedId != task.id) {
            logIntelligenceClick(ctx, "Service %s %s UMI_And", selectedEventId, task.id)
        }
        // Only one id is stored, so opening a different card implicitly closes the one that was
        // open before.
        focusedId = if (focusedId == task.id) null else task.id
    }

    // The back button is drawn in this Box after the Column, so it floats above the image and the
    // content.
    Box(
        Modifier
            .fillMaxSize()
            .background(UmangColors.cardBackground)
    ) {
        Column(Modifier.fillMaxSize()) {

            Box(Modifier.fillMaxWidth().height(imageHeight)) {
                // Hosts a classic ImageView that crops to fill the area. Glide loads heroImageUrl
                // into it from the update block.
                AndroidView(
                    factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    modifier = Modifier.fillMaxSize(),
                    update = { Glide.with(it).load(title.heroImageUrl).into(it) }
                )

                // Paints over the image a gradient from transparent to the card background.
                // Because startY is 300 px, the image is untouched above that point and fades into
                // the background below it.
                Box(
                    Modifier.fillMaxSize().background(Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            UmangColors.cardBackground.copy(alpha = 0.5f),
                            UmangColors.cardBackground
                        ),
                        startY = 300f
                    ))
                )
            }

            // The heading column takes all width left after the fixed 120 dp quote box and the 16
            // dp gap.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(Modifier.weight(1f)) {
                    // Both values are keyed on the heading text, so a new heading restarts at 25
                    // sp and stays hidden until it fits. Each overflowing layout multiplies the
                    // size by 0.9 (25 → 22.5 → 20.25 sp), and line height follows at 1.3 times the
                    // size, for example 32.5 sp at 25 sp.
                    var titleFontSize by remember(title.title) { mutableStateOf(25.sp) }
                    var readyToDraw by remember(title.title) { mutableStateOf(false) }
                    // The title shrinks until it fits and is drawn only once it does.
                    Text(
                        title.title,
                        modifier = Modifier.drawWithContent { if (readyToDraw) drawContent() },
                        color = UmangColors.onSurface,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Black,
                        lineHeight = (titleFontSize.value * 1.3f).sp,
                        onTextLayout = { result ->
                            if (result.hasVisualOverflow) titleFontSize *= 0.9f else readyToDraw = true
                        },
                        style = TextStyle(lineBreak = LineBreak.Heading, hyphens = Hyphens.None)
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        title.subtitle,
                        color = UmangColors.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                }
                Spacer(Modifier.width(16.dp))
                // The quote box's background and text colour both come from the detail object
                // rather than the theme.
                Box(
                    Modifier
                        .width(120.dp)
                        .offset(y = 0.dp)
                        .shadow(8.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(title.quoteBg)
                        .padding(12.dp)
                ) {
                    Text(
                        title.quote,
                        color = title.quoteTextColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        lineHeight = 17.sp
                    )
                }
            }

            // The divider appears once the list below is scrolled.
            Box(
                Modifier.fillMaxWidth().height(1.dp)
                    .graphicsLayer { alpha = if (scrollState.value > 0) 1f else 0f }
                    .background(UmangColors.onSurface.copy(alpha = 0.08f))
            )

            // weight(1f) gives this column only the height left below the image and header, so
            // just this part scrolls while the header stays put.
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {

                // The tips section, including its 24 dp bottom padding, is emitted only when the
                // detail has tips.
                if (title.tips.isNotEmpty()) {
                    Column(Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
                        for (tip in title.tips) {
                            TipCard(tip)
                            Spacer(Modifier.height(10.dp))
                        }
                    }
                }

                // The questions section is emitted only when there are questions. Its caption
                // promises live updates, which follow from answersState being re-read on each
                // recomposition.
                if (title.questions.isNotEmpty()) {
                    Column(Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
                        Text("A few quick questions", color = UmangColors.onSurface, fontSize = 18.sp,fontWeight = FontWeight.Bold)
                        Text("Your steps below update as you answer.", color = UmangColors.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)

                        Spacer(Modifier.height(16.dp))
                        // Each card shows the option stored under its question id in the answers
                        // copy, or null if the question is unanswered.
                        title.questions.forEach { question ->
                            val selectedOptionId = answers[question.id]
                            // Choosing an option writes it into answersState.values under the
                            // question id, replacing any earlier answer to the same question.
                            QuestionCard(
                                question = question,
                                selectedOptionId = selectedOptionId,
                                onOptionSelected = { optionId ->
                                    answersState.values[question.id] = optionId
                                }
                            )
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }

                Column(Modifier.padding(horizontal = 20.dp)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text("Things you can do", color = UmangColors.onSurface, fontSize = 18.sp,fontWeight = FontWeight.Bold)
                            // The summary appears only after at least one answer has been given.
                            // Its counts use the unfiltered lists, so they ignore the priority
                            // filter. For example, 8 tasks with 5 applying reads "5 of 8 apply to
                            // you"; with none left out it reads "All 8 apply to you".
                            if (answers.isNotEmpty()) {
                                val appliesCount = appliesItems.size
                                val total = items.size
                                val summary = if (notRelevantItems.isEmpty()) "All $total apply to you" else "$appliesCount of $total apply to you"
                                Text(summary, color = UmangColors.onSurface.copy(alpha = 0.5f), fontSize = 12.sp)
                            }
                        }
                        Box {
                            // The chip shows the current filter's label and toggles the popup's
                            // visibility flag.
                            Row(
                                Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .border(BorderStroke(1.dp, UmangColors.accent.copy(alpha = 0.1f)))
                                    .background(UmangColors.accent.copy(alpha = 0.05f))
                                    .clickable { showFilter.value = !unboxBooleanState(showFilter) }
                                    .padding(horizontal = 12.dp, vertical = 7.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(filter.label,  color = UmangColors.accent,fontSize = 12.sp, fontWeight = FontWeight.Bold)
                                Spacer(Modifier.width(4.dp))
                                Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.size(16.dp), tint = UmangColors.accent)
                            }

                            if (unboxBooleanState(showFilter)) {
                                // Anchored to the top end of the chip's Box and shifted down 60
                                // px. Being focusable, it can take the dismiss request, which
                                // clears the flag.
                                Popup(
                                    alignment = Alignment.TopEnd,
                                    offset = IntOffset(0, 60),
                                    onDismissRequest = { showFilter.value = false },
                                    properties = PopupProperties(focusable = true)
                                ) {
                                    Column(
                                        Modifier
                                            .shadow(8.dp, RoundedCornerShape(12.dp))
                                            .clip(RoundedCornerShape(12.dp))
                                            .background(UmangColors.surface)
                                    ) {
                                        // Only filters that match some task are offered, and the
                                        // current one is drawn in the accent colour. Picking an
                                        // option sets the filter and closes the popup in the same
                                        // click.
                                        chipFilters.forEach { option ->
                                            Text(
                                                option.label,
                                                Modifier
                                                    .clickable {
                                                        filter = option
                                                        showFilter.value = false
                                                    }
                                                    .padding(horizontal = 16.dp, vertical = 10.dp),
                                                color = if (option == filter) UmangColors.accent else UmangColors.onSurface,
                                                fontSize = 13.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(16.dp))
                    // When no applying task survives the filter, the message depends on whether a
                    // specific category is selected or the filter is All.
                    if (visibleApplies.isEmpty()) {
                        val msg = if (filter == TaskFilter.All) "Nothing here based on your answers." else "Nothing in this category based on your answers."
                        Text(msg, Modifier.padding(vertical = 8.dp), color = UmangColors.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)
                        Spacer(Modifier.height(8.dp))
                    }
                    // The step passed to each card is its zero-based position in the visible
                    // applying list.
                    visibleApplies.forEachIndexed { index, task ->
                        val step   = index
                        val isFocused = focusedId == task.id
                        LifeEventTaskCard(
                            task = task,
                            step = step,
                            isFocused = isFocused,
                            onClick = { toggleTask(task) }
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    // The header and its section appear only if at least one not-relevant task
                    // passes the filter. The header's count is the filtered size, not the total.
                    if (visibleNotRelevant.isNotEmpty()) {
                        MaybeNotHeader(visibleNotRelevant.size, showNotRelevant, onToggle = { showNotRelevant = !showNotRelevant })
                        Spacer(Modifier.height(12.dp))
                        // showNotRelevant drives an animated expand and collapse instead of
                        // removing the section outright.
                        AnimatedVisibility(visible = showNotRelevant) {
                            Column {
                                // Step numbers continue after the applying list. With 3 visible
                                // applying tasks, the first not-relevant task gets step 3.
                                visibleNotRelevant.forEachIndexed { index, task ->
                                    LifeEventTaskCard(
                                        task = task,
                                        step = visibleApplies.size + index,
                                        isFocused = focusedId == task.id,
                                        onClick = { toggleTask(task) }
                                    )
                                    Spacer(Modifier.height(12.dp))
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(6.dp))
                    // A fixed disclaimer row that is always shown below the task lists.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(UmangColors.onSurface.copy(alpha = 0.04f))
                            .padding(14.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(Icons.Filled.Info, null, Modifier.size(16.dp), tint = UmangColors.onSurface.copy(alpha = 0.4f))
                        Spacer(Modifier.width(10.dp))
                        Text("This is general guidance based on your answers. Check each scheme's eligibility before you apply.", color = UmangColors.onSurface.copy(alpha = 0.5f), fontSize = 11.5.sp, lineHeight = 16.sp)
                    }
                    Spacer(Modifier.height(16.dp))
                }
                // The 100 dp trailing space lets the disclaimer scroll up clear of the bottom
                // edge.
                Spacer(Modifier.height(100.dp))
            }
        }

        // Aligned to the top start below the status bar. Its translucent circular background keeps
        // it visible over the hero image.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(16.dp)
                .size(40.dp)
                .shadow(8.dp, CircleShape)
                .clip(CircleShape)
                .background(UmangColors.surface.copy(alpha = 0.85f))
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = UmangColors.onSurface)
        }
    }
}

/**
 * Draws an uppercased heading followed by one row per line, each with a small accent dot. The 7 dp
 * top padding lines the dot up with the first text line. An empty list draws only the heading.
 */
@Composable
internal fun CBBlock(title: String, lines: List<String>) {
    Spacer(Modifier.height(14.dp))
    Text(title.uppercase(), color = UmangColors.muted, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 0.5.sp)
    Spacer(Modifier.height(6.dp))
    lines.forEach { line ->
        Row(Modifier.padding(top = 4.dp)) {
            Box(Modifier.padding(top = 7.dp).size(5.dp).clip(CircleShape).background(UmangColors.accent.copy(alpha = 0.5f)))
            Spacer(Modifier.width(10.dp))
            Text(line, color = UmangColors.onSurface.copy(alpha = 0.78f), fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}

/**
 * Draws a fixed "STEPS TO APPLY" heading and one numbered row per step. Each number badge shows
 * the zero-based index plus one, so the first step is labelled 1.
 */
@Composable
internal fun CBSteps(steps: List<String>) {
    Spacer(Modifier.height(14.dp))
    Text("STEPS TO APPLY", color = UmangColors.muted, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 0.5.sp)
    Spacer(Modifier.height(6.dp))
    steps.forEachIndexed { i, step ->
        Row(Modifier.padding(top = 6.dp)) {
            Box(Modifier.size(20.dp).clip(CircleShape).background(UmangColors.accent.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center) {
                Text("${i + 1}", color = UmangColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(10.dp))
            Text(step, color = UmangColors.onSurface.copy(alpha = 0.78f), fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}

/**
 * A full-screen message with a back button in the top start. The button calls onRetry;
 * LifeEventDetailsScreen passes its close action here.
 */
@Composable
internal fun LifeEventUnavailable(onRetry: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(UmangColors.cardBackground)
    ) {
        IconButton(
            onClick = onRetry,
            modifier = Modifier
                .statusBarsPadding()
                .padding(12.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(UmangColors.onSurface.copy(alpha = 0.05f))
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = UmangColors.onSurface)
        }
        Text(
            "This guide isn't available right now. Please try again later.",
            color = UmangColors.onSurface.copy(alpha = 0.6f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center).padding(32.dp)
        )
    }
}

// Colour pair for each priority, in the enum's declaration order.
@Composable
internal fun priorityColors(p: Priority): PriorityColors = when (p.ordinal) {
    // Branching on ordinal ties each colour pair to the position of the Priority constant, so
    // reordering the enum changes which pair a priority receives. Ordinals 0 through 5 each read
    // two colour resources.
    0 -> PriorityColors(colorResource(2131100828), colorResource(2131100829))
    1 -> PriorityColors(colorResource(2131100826), colorResource(2131100827))
    2 -> PriorityColors(colorResource(2131100832), colorResource(2131100833))
    3 -> PriorityColors(colorResource(2131100824), colorResource(2131100825))
    4 -> PriorityColors(colorResource(2131100834), colorResource(2131100835))
    5 -> PriorityColors(colorResource(2131100830), colorResource(2131100831))
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns a new list in the input order. With All, every task is kept; otherwise only tasks whose
 * priorityBucket equals the filter are kept. For example, a filter X over tasks bucketed X, Y, X,
 * Z keeps the first and third. Empty input gives an empty list.
 */
private fun filterTasksByFilter(list: List<LifeEventTask>, filter: TaskFilter): List<LifeEventTask> {
    val out = ArrayList<LifeEventTask>()
    val it = list.iterator()
    while (it.hasNext()) {
        val task = it.next()
        // priorityBucket is called only when a specific filter is active, since All keeps every
        // task regardless of bucket.
        val bucket = if (filter == TaskFilter.All) null else priorityBucket(task.priority)
        if (filter != TaskFilter.All && bucket != filter) continue

        out.add(task)
    }
    return out
}

/**
 * Reading value during composition makes the caller recompose when the flag changes, which is how
 * the popup appears and disappears.
 */
private fun unboxBooleanState(state: State<Boolean>): Boolean = state.value

/**
 * The whole card is clickable. The arrow's rotation animates between 0 and 180 degrees whenever
 * isFocused flips, so it points up on the open card.
 */
@Composable
internal fun LifeEventTaskCard(
    task: LifeEventTask, step: Int, isFocused: Boolean,         onClick: () -> Unit
) {
    val arrowRotation by animateFloatAsState(if (isFocused) 180f else 0f, label = "arrow")
    Surface(Modifier.fillMaxWidth().clickable(onClick = onClick), RoundedCornerShape(20.dp),
        UmangColors.surface,
        border = BorderStroke(1.dp, UmangColors.onSurface.copy(alpha = 0.08f)),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(task.title, Modifier.weight(1f), color = UmangColors.onSurface)
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.rotate(arrowRotation),
                tint = UmangColors.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}

/**
 * A tappable header that shows the count it is given. Both the arrow icon and its content
 * description switch with open.
 */
@Composable
private fun MaybeNotHeader(count: Int, open: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
            .background(UmangColors.onSurface.copy(alpha = 0.04f))
            .clickable(onClick = onToggle).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                "May not apply to you ($count)",
                color = UmangColors.onSurface.copy(alpha = 0.8f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "Based on your answers. Tap to review.",
                color = UmangColors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
        }
        Icon(
            if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = if (open) "Collapse" else "Expand",
            tint = UmangColors.onSurface.copy(alpha = 0.6f)
        )
    }
}

/**
 * The card's border turns to a faint accent once selectedOptionId is non-null, marking the
 * question as answered; otherwise it uses the neutral outline.
 */
@Composable
internal fun QuestionCard(
    question: LifeEventQuestion,
    selectedOptionId: String?,
    onOptionSelected: (String) -> Unit
) {

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = UmangColors.surface,
        border = BorderStroke(
            1.dp,
            if (selectedOptionId != null) UmangColors.accent.copy(alpha = 0.25f)
            else UmangColors.onSurface.copy(alpha = 0.08f)
        )
    ) {
        Text(question.question, color = UmangColors.onSurface,fontSize = 15.sp)
    }
}

/**
 * Draws one tip as a rounded, bordered row with a lightbulb icon in front of the text.
 */
@Composable
internal fun TipCard(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(UmangColors.tipBg)
            .border(1.dp, UmangColors.tipBorder, RoundedCornerShape(14.dp)).padding(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            Icons.Filled.Lightbulb,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = UmangColors.aqiOrange
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text,
            color = UmangColors.onSurface.copy(alpha = 0.8f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp
        )
    }
}
