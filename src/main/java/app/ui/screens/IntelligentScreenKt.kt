/*
 * Builds a Compose home screen with a greeting header, a profile-completion banner for signed-in
 * users, a fixed list of recent conversation rows and a voice-enabled search bar pinned over the
 * bottom. IntelligentScreen reads login state and profile data from the view model, then composes
 * scrolling sections wrapped in StaggeredSection, which slide and fade in once a one-time effect
 * flips their shared visibility flag. The bottom bar keeps its own remembered text and job state.
 * It feeds speech results into InputBar and resets that state on send, cancel or a new recording.
 * PersonalizeBanner picks a row or column layout from its image's aspect ratio and is measured
 * through WithBannerWidth.
 */
package app.ui.screens

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.compose.ui.components.CommonUsernameSection
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceMicButton
import `in`.gov.norbelix.negd.g2c.compose.ui.components.rememberAudioPermissionRequest
import `in`.gov.norbelix.negd.g2c.compose.ui.components.rememberSpeechInput
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel
import kotlin.collections.listOf
import kotlin.text.toIntOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.theme.notoSans as NotoSans
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

private val sizeSteps = listOf(24, 22, 20)

/**
 * Height of the blank last section of the scrolling column. The search bar is drawn over the
 * bottom of the same Box, so this space lets the conversation rows scroll up clear of it.
 */
private val sectionHeight = 150.dp

/**
 * Fixed title and time-label pairs for the recent list. Only the title is passed to
 * onOpenConversation when a row is tapped.
 */
private val recentConversations = listOf(
    "Update my Aadhaar address" to "Today",
    "PF withdrawal process" to "Yesterday",
    "Passport renewal steps" to "2 days ago",
)

@Composable
fun IntelligentScreen(
    viewModel: HomeDashboardActivityViewModel,
    userState: String,
    scrollState: ScrollState = rememberScrollState(),
    isVisible: Boolean = true,
    onOpenConversation: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onClearChat: (String) -> Unit = {},
) {
    val view         = LocalView.current
    val context      = LocalContext.current
    // Login state is read once per recomposition and gates the display name, the profile lookup
    // and the banner below.
    val isLoggedIn   = viewModel.isUserLoggedIn()
    val displayName  = if (isLoggedIn) viewModel.intelligentDisplayName() else "Guest"
    // The view model's cached state is used first, and the getter runs only when that cache is
    // null. Signed-out users get null here.
    val generalPdData: GeneralPdData? = if (isLoggedIn)
        viewModel.userGeneralPdDataState ?: viewModel.getUserGeneralPdData() else null
    // The pc string is parsed as an Int, and a null object, null field or non-numeric text all
    // give 0. For example "85" gives 85, which is incomplete, while "100" or "120" counts as
    // complete.
    val profileCompletion = generalPdData?.pc?.toIntOrNull() ?: 0
    val profileComplete = profileCompletion >= 100
    val personalizeDismissed by remember { mutableStateOf(false) }
    val showPersonalizeBanner = isLoggedIn && !profileComplete && !personalizeDismissed
    // Starts false so every StaggeredSection first composes hidden at a 40dp offset and zero
    // alpha. The effect below runs once, because its key Unit never changes, and sets it true,
    // which starts all section animations together with their own delays.
    var isCardClicked by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isCardClicked = true
    }
    // The Box stacks two layers: the scrolling content column fills the screen, and the search bar
    // column is aligned over its bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBg()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Box {
                // Alpha 0 hides the header while it still takes its space in the layout and keeps
                // its composition state, so toggling isVisible does not shift the sections below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { alpha = if (isVisible) 1f else 0f }
                ) {
                    // Arguments are positional. The third is a callback that fires a virtual-key
                    // haptic on the host view.
                    CommonUsernameSection(
                        displayName,
                        viewModel.isIntelligentMode,
                        { view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) },
                        userState,
                    )
                }
            }
            // Repeats the signed-in and below-100 check, so the banner row disappears entirely
            // once completion reaches 100.
            if (isLoggedIn && !profileComplete) {
                StaggeredSection(animationIndex = 1, isVisible = isCardClicked) {
                    PersonalizeBanner(onBannerClick = {})
                }
            }
            StaggeredSection(animationIndex = 3, isVisible = isCardClicked) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each pair is destructured into title and time. The whole row is clickable,
                    // and the tap hands the title string to the caller.
                    recentConversations.forEach { (title, time) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onOpenConversation(title) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1 gives the title all width left after the time label, which
                            // keeps the time at the right edge.
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f),
                                color = UmangColors.onSurface,
                                fontFamily = NotoSans
                            )
                            Text(
                                text = time,
                                color = UmangColors.muted,
                                fontFamily = NotoSans
                            )
                        }
                    }
                }
            }
            StaggeredSection(animationIndex = 4, isVisible = isCardClicked) {
                Spacer(modifier = Modifier.height(sectionHeight))
            }
        }

        // ── Search bar ────────────────────────────────────────────────────────
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 18.dp, vertical = 10.dp)
        ) {
            // The scope belongs to this composition, so any job launched from speech results is
            // cancelled when the screen leaves the composition.
            val scope            = rememberCoroutineScope()
            var inputMessage     by remember { mutableStateOf("") }
            // Holds the most recent job launched from a final speech result. Every reset path
            // cancels it and clears it to null so a stale job cannot run after a new session
            // starts.
            var voiceJob         by remember { mutableStateOf<Job?>(null) }
            // The speech callbacks are created once, so reading through rememberUpdatedState makes
            // them call the latest onClearChat the caller passed, not the one from the first
            // composition.
            val currentOnClearChat by rememberUpdatedState(onClearChat)

            // Partial results overwrite the text as recognition goes on. A final result sets the
            // text, cancels any earlier job, then launches a new one that passes the recognized
            // string to onClearChat.
            val speechInput = rememberSpeechInput(
                onPartialResult = { inputMessage = it },
                onResult = { result ->
                    inputMessage = result
                    voiceJob?.cancel()
                    voiceJob = scope.launch { currentOnClearChat(result) }
                }
            )

            // The lambda given here resets the pending job and the text before starting
            // recognition, so each new session begins from an empty field.
            val requestAudioPermission = rememberAudioPermissionRequest {
                voiceJob?.cancel()
                voiceJob = null
                inputMessage = ""
                speechInput.start()
            }

            // Keyed on the error value, so the effect restarts, and cancels the previous run, each
            // time the error changes.
            LaunchedEffect(speechInput.error) {
                errorAutoClearJob(speechInput)
            }

            // The bar reflects the speech state directly: listening, audio level, the current
            // text, and the error string, which shows as the idle hint.
            InputBar(
                onSendClick = {
                    speechInput.stop()
                    voiceJob?.cancel()
                    voiceJob = null
                    inputMessage = ""
                    onOpenSearch()
                },
                onMicClick  = {
                    if (speechInput.isListening) speechInput.stop() else requestAudioPermission()
                },
                isListening = speechInput.isListening,
                level       = speechInput.level,
                text        = inputMessage,
                placeholder = speechInput.error,
                onCancel    = {
                    speechInput.stop()
                    voiceJob?.cancel()
                    voiceJob = null
                    inputMessage = ""
                },
            )
        }
    }
}

/**
 * The gradient fades from transparent at the top through three colour stops and back to
 * transparent at the bottom.
 */
@Composable
private fun screenBg(): Brush = Brush.verticalGradient(
    colorStops = arrayOf(
        0.00f to Color.Transparent,
        0.18f to colorResource(R.color.umang_feature_chip_0),
        0.55f to colorResource(R.color.umang_feature_chip_1),
        0.85f to colorResource(R.color.umang_feature_chip_2),
        1.00f to Color.Transparent
    )
)

/**
 * Rounded input capsule with the mic button, the recognized text or hint,
 * and a search or clear action on the right.
 */
@Composable
fun InputBar(
    onSendClick : () -> Unit,
    onMicClick  : () -> Unit,
    isListening : Boolean = false,
    level       : Float = 0f,
    text        : String = "",
    placeholder : String? = null,
    onCancel    : () -> Unit = {},
) {
    // Active means listening or holding text. For example, listening with no text yet shows the
    // "Listening" prompt with a close button. Not listening with text "abc" still shows that text
    // and the close button. Only empty and idle shows the hint and the search button.
    val isActive = isListening || text.isNotEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(12.dp, RoundedCornerShape(28.dp))
            .clip(RoundedCornerShape(28.dp))
            .background(UmangColors.surface)
            .border(
                1.dp,
                if (isListening) UmangColors.accent.copy(alpha = 0.5f)
                else UmangColors.onSurface.copy(alpha = 0.1f),
                RoundedCornerShape(28.dp)
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VoiceMicButton(
            listening       = isListening,
            level           = level,
            onClick         = onMicClick,
            sizeDp          = 40.dp,
            color           = UmangColors.onSurface.copy(alpha = 0.7f),
            listeningColor  = UmangColors.accent,
            showBorder      = true,
            borderColor     = UmangColors.onSurface.copy(alpha = 0.12f),
        )
        // When active, the middle area has no click handler, so taps on the recognized text do
        // nothing. When idle, the whole area acts as the search button and is announced with the
        // Button role.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .clip(RoundedCornerShape(20.dp))
                .then(
                    if (isActive) Modifier
                    else Modifier
                        .clickable(onClick = onSendClick)
                        .semantics { role = Role.Button }
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Text that is empty while active can only mean listening with no partial result yet,
            // so the accent-coloured prompt shows in semibold. Recognized text uses the normal
            // colour and weight and wraps to at most two lines.
            if (isActive) {
                Text(
                    text       = text.ifEmpty { "Listening… speak now" },
                    color      = if (text.isNotEmpty()) UmangColors.onSurface else UmangColors.accent,
                    fontSize   = 15.sp,
                    fontWeight = if (text.isEmpty()) FontWeight.SemiBold else FontWeight.Normal,
                    fontFamily = NotoSans,
                    overflow   = TextOverflow.Ellipsis,
                    maxLines   = 2
                )
            } else {
                // An error string, when present, replaces the default hint and is cut to one line.
                Text(
                    text       = placeholder ?: "Ask me anything…",
                    color      = UmangColors.muted,
                    fontSize   = 15.sp,
                    fontFamily = NotoSans,
                    overflow   = TextOverflow.Ellipsis,
                    maxLines   = 1
                )
            }
        }
        // The right-hand action switches with isActive: a close button that calls onCancel during
        // a session, a search button that calls onSendClick otherwise.
        if (isActive) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(UmangColors.onSurface.copy(alpha = 0.08f))
                    .clickable(onClick = onCancel)
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector        = Icons.Default.Close,
                    contentDescription = null,
                    modifier           = Modifier.size(18.dp),
                    tint               = UmangColors.onSurface
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(UmangColors.sendButton)
                    .clickable(onClick = onSendClick)
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector        = Icons.Default.Search,
                    contentDescription = null,
                    modifier           = Modifier.size(18.dp),
                    tint               = UmangColors.white
                )
            }
        }
    }
}

// ── Banner shown to signed-in users whose profile completion is below 100% ──

@Composable
internal fun PersonalizeBanner(
    onBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // The font scale is used only by the column layout, to drop the heading at large text sizes.
    val fontScale = density.fontScale

    val image = painterResource(R.drawable.ic_dashboard_capture_personalize_banner)
    // Layout choice comes from the drawable's own proportions. For example, 300×200 gives 1.5,
    // which is at least 1.2, so the row layout is used. 200×300 gives about 0.67, so the column
    // layout is used. A painter with no intrinsic size falls back to 1.5 and uses the row.
    val intrinsic = image.intrinsicSize
    // Fall back to a landscape ratio when the painter has no usable intrinsic size
    val ratio = if (intrinsic != Size.Unspecified && intrinsic.width > 0f && intrinsic.height > 0f)
        intrinsic.width / intrinsic.height else 1.5f
    val useRowLayout = ratio >= 1.2f

    // The background and clipToBounds apply to the whole banner. Clipping is what crops the image
    // where the row layout shifts it past the left edge.
    WithBannerWidth(
        modifier = modifier
            .fillMaxWidth()
            .background(personalizeBg())
            .clipToBounds()
    ) {
        // These colours come from composable getters, so they must be read inside this composable
        // block.
        val orange = PersonalizeOrange
        val title = PersonalizeTitle
        val body = PersonalizeBody
        val buttonText = PersonalizeButton

        if (useRowLayout) {
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the row layout the image gets 45% of the width, scaled to fill the height.
                // The -30dp offset moves it left without changing its measured slot, so the text
                // column keeps its place.
                Image(
                    painter = image,
                    contentDescription = "Personalize",
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier
                        .weight(0.45f)
                        .offset(x = (-30).dp)
                )
                // The text and button take the remaining 55% of the row, with 8dp between items.
                Column(
                    modifier = Modifier
                        .weight(0.55f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "PERSONALIZE YOUR SUGGESTIONS",
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = orange
                    )
                    Text(
                        text = "Tell us more about you for tailored services",
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.Medium,
                        color = title
                    )
                    Text(
                        text = "You can always update this later.",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = body
                    )
                    Button(
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = buttonText,
                            contentColor = Color.White
                        ),
                        onClick = onBannerClick,
                    ) { Text("Take the tour") }
                }
            }
        } else {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // At a font scale above 1.3 the heading becomes empty text at 0sp. For example,
                // 1.5 hides it, while 1.0 shows it at 16sp. The other texts are unaffected.
                Text(
                    text = if (fontScale > 1.3f) "" else "PERSONALIZE YOUR SUGGESTIONS",
                    fontSize = if (fontScale > 1.3f) 0.sp else 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = orange
                )
                Text(
                    text = "Tell us more about you for tailored services",
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Medium,
                    color = title,
                    textAlign = TextAlign.Center
                )
                // In the column layout the image is fixed at 220dp tall and scaled to fit inside
                // that height.
                Image(
                    painter = image,
                    contentDescription = "Personalize",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.height(220.dp)
                )
                Text(
                    text = "You can always update this later.",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = body,
                    textAlign = TextAlign.Center
                )
                // The button is 80% of the column width and centred by the column's horizontal
                // alignment.
                Button(
                    modifier = Modifier.fillMaxWidth(0.8f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonText,
                        contentColor = Color.White
                    ),
                    onClick = onBannerClick,
                ) { Text("Take the tour") }
            }
        }
    }
}

/**
 * Same transparent-ended gradient shape as the screen background, built from a different set of
 * colour resources.
 */
@Composable
private fun personalizeBg(): Brush = Brush.verticalGradient(
    colorStops = arrayOf(
        0.00f to Color.Transparent,
        0.18f to colorResource(R.color.umang_feature_chip_4),
        0.55f to colorResource(R.color.umang_feature_chip_6),
        0.85f to colorResource(R.color.umang_feature_chip_7),
        1.00f to Color.Transparent
    )
)

/**
 * Each getter resolves its resource at read time through colorResource, so the colour follows the
 * current resources and configuration.
 */
private val PersonalizeOrange: Color
    @Composable get() = colorResource(R.color.umang_personalize_orange)

private val PersonalizeTitle: Color
    @Composable get() = colorResource(R.color.umang_personalize_title)

private val PersonalizeBody: Color
    @Composable get() = colorResource(R.color.umang_secondary_text)

private val PersonalizeButton: Color
    @Composable get() = colorResource(R.color.colorAppBlueNew)

// ── Staggered section animation wrapper ──────────────────────────────────────

/**
 * Wraps any composable content with a slide-up + fade-in staggered animation.
 * Each section animates with a delay based on its [animationIndex] so they
 * appear one by one.
 */
@Composable
fun StaggeredSection(
    animationIndex: Int,
    isVisible: Boolean,
    content: @Composable () -> Unit
) {
    // Each index adds 100ms of delay before an 800ms tween. Index 1 starts at 100ms, index 3 at
    // 300ms and index 4 at 400ms, so the last of these finishes at 1200ms after the flag flips.
    val staggerMs = animationIndex * 100
    // Slides content from 40dp below its place up to its place, and back down when isVisible turns
    // false.
    val offsetY by animateDpAsState(
        targetValue = if (isVisible) 0.dp else 40.dp,
        animationSpec = tween(durationMillis = 800, delayMillis = staggerMs),
        label = "staggeredOffset"
    )
    // Fades alpha between 0 and 1 with the same timing as the slide, so both finish together.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 800, delayMillis = staggerMs),
        label = "staggeredAlpha"
    )
    // Offset and the graphics layer change only drawing, not measured size, so a section holds its
    // full slot in the parent column during the whole animation.
    Box(
        modifier = Modifier
            .offset(y = offsetY)
            .graphicsLayer { this.alpha = alpha }
    ) {
        content()
    }
}

@Composable
fun WithBannerWidth(
    modifier: Modifier = Modifier,
    content: @Composable (maxWidthDp: Dp) -> Unit
) {
    // Width comes from the screen configuration rather than from incoming constraints, so content
    // always receives the full screen width in dp, even inside a padded parent.
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp
    // All content is subcomposed into one slot and each child is measured with the parent's
    // constraints. The layout is as wide as the maximum width constraint and as tall as the
    // tallest child, or 0 when there are no children. Every child is placed at the top-left
    // corner, so several children would overlap.
    SubcomposeLayout(modifier) { constraints ->
        val measureResult = subcompose(Unit) { content(maxWidth) }
            .map { it.measure(constraints) }
        layout(constraints.maxWidth, measureResult.maxOfOrNull { it.height } ?: 0) {
            measureResult.forEach { it.place(0, 0) }
        }
    }
}
