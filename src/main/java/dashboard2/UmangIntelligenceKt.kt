/*
 * Hosts the legacy dashboard View and a Compose assistant layer on one screen, and animates
 * between them. A LaunchedEffect keyed on the view model's transitionSnapshot sets mode flags on
 * the main thread, waits 1400 ms, then clears the snapshot and settles isIntelligentMode from
 * transitionTargetMode. While a snapshot exists, transitionProgress drives the alphas and offsets
 * of the assistant screen, the top bar and the welcome section. The top bar View is shared: it is
 * reparented between the legacy layout (through moveTopBarToLegacy) and a Compose-hosted
 * FrameLayout, because a View can have only one parent. Local state opens a search overlay or a
 * conversation screen drawn above everything else.
 */
package dashboard2

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import `in`.gov.norbelix.negd.g2c.compose.ui.components.BackKeyInterceptor
import `in`.gov.norbelix.negd.g2c.compose.ui.components.CommonUsernameSection
import `in`.gov.norbelix.negd.g2c.compose.ui.components.DisintegrateTransition
import `in`.gov.norbelix.negd.g2c.compose.ui.components.rememberDeviceLocationOn
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel

import app.lifeevent.ConvoTarget
import app.lifeevent.routeQuery
import app.ui.screens.ConversationScreen
import app.ui.screens.IntelligentScreen
import app.ui.screens.SearchFocusScreen

@Composable
fun UmangIntelligence(
    viewModel: HomeDashboardActivityViewModel,
    legacyView: View,
    topBarView: View
) {
    // A non-null target shows ConversationScreen over all content; the assistant screen or the
    // search overlay sets it, and back clears it.
    var conversationTarget by remember { mutableStateOf<ConvoTarget?>(null) }
    var showSearchOverlay by remember { mutableStateOf(false) }
    // Hoisted here so the assistant screen keeps its scroll position across recompositions.
    val searchScroll = rememberScrollState()
    val density = LocalDensity.current
    // Pixel height of the 62.dp search bar slot, used as the full slide distance of the welcome
    // section; at density 2.0 this is 124 px.
    val searchBarHeight = with(density){62.dp.toPx()}
    val context = LocalContext.current
    // Captured per composition so the top bar and welcome section follow the destination mode, not
    // the current one, during a transition.
    val navigationTransitionMode = viewModel.transitionTargetMode
    // Restarts whenever the snapshot changes; a null snapshot does nothing, so clearing it at the
    // end does not start another run.
    LaunchedEffect(viewModel.transitionSnapshot) {
        viewModel.transitionSnapshot?.let { snapshot ->

            Handler(Looper.getMainLooper()).post {
                // Posted to the main looper: entering intelligent mode hides the buttons and
                // switches mode at once, leaving restores both.
                if (viewModel.transitionTargetMode == true) {

                    viewModel.hideButtons = true
                    viewModel.isIntelligentMode = true
                } else {

                    viewModel.hideButtons = false
                    viewModel.isIntelligentMode = false
                }
            }


            // Length of the transition window. If a new snapshot cancels this coroutine, it stops
            // here and the reset below is skipped.
            kotlinx.coroutines.delay(1400)

            // The snapshot is cleared first so fullTransitionActive turns false; the mode is then
            // settled from the target (null counts as false), and the target is cleared for the
            // next transition.
            viewModel.transitionSnapshot = null
            viewModel.transitionProgress = 0f
            viewModel.isIntelligentMode = viewModel.transitionTargetMode == true
            viewModel.hideButtons = false
            viewModel.transitionTargetMode = null
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {

        // Empty full-size FrameLayout forming the bottom layer under the transition effect and
        // content.
        AndroidView(
            factory = { ctx ->

                val frameLayout = FrameLayout(ctx).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
                frameLayout
            },
            modifier = Modifier.fillMaxSize()
        )

        val snapshot = viewModel.transitionSnapshot
        if (snapshot != null) {
            // Drawn only while a snapshot exists, at the view model's current progress.
            DisintegrateTransition(
                snapshot = snapshot,
                progress = viewModel.transitionProgress,
                modifier = Modifier.fillMaxSize()
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {

            val intelligentMode = viewModel.isIntelligentMode
            val fullTransitionActive = viewModel.transitionSnapshot != null
            val progressValue = viewModel.transitionProgress
            // Destination of the transition; falls back to the current mode when no target is set.
            val targetIntelligentMode = navigationTransitionMode ?: intelligentMode
            val userLabel = if (viewModel.isUserLoggedIn()) viewModel.intelligentDisplayName() else "Guest"
            val locationOn = rememberDeviceLocationOn()
            // Recomputed only when location availability, the location version counter or the
            // user's profile data changes. Device location wins when location is on; if that is
            // empty, logged-in users get their state name, guests an empty label.
            val deviceLocationText = remember(
                locationOn,
                viewModel.deviceLocationVersion,
                viewModel.userGeneralPdDataState
            ) {
                val resolvedLocation = if (locationOn) viewModel.intelligentDeviceLocation(context) else ""
                resolvedLocation.ifEmpty {
                    if (viewModel.isUserLoggedIn()) viewModel.intelligentStateName(context) else ""
                }
            }
            // Opacity of the assistant screen: 1 when idle, rising with progress when entering
            // intelligent mode and falling when leaving. Progress 0.3 gives 0.3 entering and 0.7
            // leaving.
            val legacyAlphaTarget = when {
                fullTransitionActive == false -> 1f
                targetIntelligentMode -> progressValue
                else -> 1f - progressValue
            }
            // Idle, the legacy top bar is hidden in intelligent mode and shown otherwise. When
            // leaving intelligent mode it stays at 0 for the first half and rises linearly after:
            // progress 0.75 gives (0.75 - 0.5) / 0.5 = 0.5.
            val topBarAlpha = if (fullTransitionActive == false) {
                if (intelligentMode) 0f else 1f
            } else {
                if (targetIntelligentMode) 0f else ((progressValue - 0.5f) / 0.5f).coerceIn(0f, 1f)
            }
            // True only when idle in legacy mode; then the top bar lives inside the legacy layout
            // with a white background and needs no extra padding.
            val statusBarBackgroundCompat = !fullTransitionActive && !intelligentMode
            val legacyTopPadding = if (statusBarBackgroundCompat) {
                0.dp
            } else {
                // Otherwise the legacy view is pushed down by the top bar's measured height.
                with(density) { topBarView.height.toDp() }
            }

            // Settled in intelligent mode, the assistant's screen (transparent at its ends) is the
            // whole screen: the legacy home under it is out of sight.
            SideEffect {
                legacyView.visibility = if (intelligentMode && !fullTransitionActive) View.INVISIBLE else View.VISIBLE
            }

            // The legacy view is detached from any earlier parent before Compose adopts it, since
            // a View can have only one parent.
            AndroidView(
                factory = { _ ->
                    (legacyView.parent as? ViewGroup)?.removeView(legacyView)
                    moveTopBarToLegacy(legacyView, topBarView)
                    legacyView
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = legacyTopPadding),
                update = { _ ->
                    topBarView.alpha = topBarAlpha

                    if (statusBarBackgroundCompat) {
                        // Takes the top bar back if the intelligent-mode slot held it; the helper
                        // does nothing when it is already in place.
                        moveTopBarToLegacy(legacyView, topBarView)
                        topBarView.visibility = View.VISIBLE
                        topBarView.setBackgroundColor(android.graphics.Color.WHITE)
                    } else {
                        // No background, so the layers underneath show through.
                        topBarView.background = null
                    }
                }
            )

            // Compose-hosted top bar slot below the status bar, present only in intelligent mode
            // or during a transition.
            if (intelligentMode || fullTransitionActive) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                ) {
                    // The factory runs when this slot enters composition and pulls the top bar out
                    // of the legacy layout; once the slot leaves and legacy mode is idle, the
                    // update branch above moves it back.
                    AndroidView(
                        factory = { ctx ->
                            (topBarView.parent as? ViewGroup)?.removeView(topBarView)
                            FrameLayout(ctx).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                background = ColorDrawable(Color.Transparent.toArgb())
                                addView(
                                    topBarView,
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        Gravity.TOP
                                    )
                                )
                                // Full opacity in this host; the legacy update path sets its own
                                // alpha.
                                topBarView.alpha = 1f
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        update = {
                            when {
                                // Hidden until the view model reports the UI ready, and hidden
                                // while going back to legacy mode, where the legacy copy fades in
                                // instead.
                                !viewModel.uiReady -> topBarView.visibility = View.GONE
                                fullTransitionActive && !(navigationTransitionMode ?: intelligentMode) ->
                                    topBarView.visibility = View.GONE
                                intelligentMode || fullTransitionActive ->
                                    topBarView.visibility = View.VISIBLE
                                else -> topBarView.visibility = View.GONE
                            }
                        }
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                    }
            ) {
                if (intelligentMode || fullTransitionActive) {
                    // Reserves the status bar plus the 62.dp top bar height, so the content starts
                    // below the Compose-hosted top bar.
                    Spacer(modifier = Modifier.statusBarsPadding().height(62.dp))
                }
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                ) {
                    val showIntelligentUi = intelligentMode || fullTransitionActive

                    if (showIntelligentUi) {
                        Box(
                            modifier = Modifier
                                .graphicsLayer {
                                    alpha = legacyAlphaTarget
                                }
                        ) {
                            IntelligentScreen(
                                viewModel = viewModel,
                                userState = deviceLocationText,
                                scrollState = searchScroll,
                                onOpenConversation = { title ->
                                    conversationTarget = routeQuery(title)
                                },
                                onOpenSearch = {
                                    conversationTarget = null
                                    showSearchOverlay = true
                                }
                            )
                        }
                    }

                    if (fullTransitionActive) {
                        val translationAlpha: Float

                        if (targetIntelligentMode) {

                            // Entering, the welcome section slides up from searchBarHeight at
                            // progress 0 to 0 at progress 1; leaving, it slides down from 0 to
                            // searchBarHeight. With 124 px and progress 0.25, translationAlpha is
                            // 93 px entering and 31 px leaving.
                            translationAlpha = (1f - progressValue) * searchBarHeight
                        } else {

                            translationAlpha = searchBarHeight * progressValue
                        }

                        // Leaving, it fades as the top bar appears: topBarAlpha 0.25 gives 0.5,
                        // and it is gone once topBarAlpha reaches 0.5, which is at progress 0.75.
                        val welcomeAlpha = if (targetIntelligentMode)
                            1f
                        else
                            (1f - topBarAlpha * 2f).coerceIn(0f, 1f)

                        Box(
                            modifier = Modifier
                                .graphicsLayer {
                                    alpha = welcomeAlpha
                                    translationY = translationAlpha
                                }
                        ) {
                            // enabled reflects the destination mode; toggling does nothing here.
                            CommonUsernameSection(
                                username = userLabel,
                                enabled = targetIntelligentMode,
                                onToggle = {},
                                label = deviceLocationText
                            )
                        }
                    }

                    // Composed last in the box, so it covers the assistant screen and welcome
                    // section; choosing a conversation sets the target but leaves the overlay open
                    // underneath.
                    if (showSearchOverlay) {
                        SearchFocusScreen(

                            onClose = { showSearchOverlay = false },
                            onOpenConversation = { convo ->
                                conversationTarget = convo
                            }
                        )
                    }
                }
            }
        }

        val openConversation = conversationTarget
        if (openConversation != null) {
            // Back clears the target, which removes this whole layer.
            BackKeyInterceptor(onBack = {conversationTarget = null}) {
                // visible is always true while this branch is composed, so the 400 ms slide up
                // from full height with a fade plays on entry only; when the target clears, the
                // branch leaves composition with no exit animation.
                AnimatedVisibility(
                    visible = conversationTarget !=null,
                    enter = slideInVertically(
                        initialOffsetY = {it},
                        animationSpec = tween(400)
                    )+ fadeIn()
                ) {
                    // Keyed by target, so a different target gets a fresh ConversationScreen with
                    // its own state.
                    key(openConversation){
                        ConversationScreen(
                            onBack = {
                                conversationTarget = null
                            },
                            target = openConversation
                        )
                    }
                }
            }
        }
    }

}

// Puts the top bar back at the front of its container inside the legacy layout.
internal fun moveTopBarToLegacy(legacyView: View, topBarView: View) {
    // Looks up the container by a fixed resource id in the legacy hierarchy; if it is not found,
    // nothing moves.
    val container = legacyView.findViewById<ViewGroup>(2131362298)
    // Skipped when the bar is already in the container, so repeated update calls neither re-add
    // nor reorder it.
    if (container != null && topBarView.parent != container) {
        (topBarView.parent as? ViewGroup)?.removeView(topBarView)
        container.addView(topBarView, 0)
    }
}
