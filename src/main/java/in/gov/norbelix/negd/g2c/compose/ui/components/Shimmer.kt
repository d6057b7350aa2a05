/*
 * Draws skeleton loading placeholders for the life event screens. Each screen composable calls
 * rememberShimmerBrush once and passes that brush to every ShimmerBox and ShimmerLine it lays out,
 * so all placeholders animate from the same progress value. ShimmerLine is a ShimmerBox narrowed
 * to a fraction of the parent width. LifeEventDetailsShimmer stacks TaskCardShimmer rows under its
 * header skeleton and layers a tappable close button over the whole screen.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors as AppColors

/**
 * The gradient runs base, highlight, base, so the highlight appears as a lighter band between two
 * ends of base colour.
 */
private val ShimmerBase = Color(0xFFE8EDF4)
private val ShimmerHighlight = Color(0xFFF6F8FB)

/**
 * Animated shimmer brush — a single sweeping gradient that is shared by every
 * placeholder of a skeleton loader.
 */
@Composable
fun rememberShimmerBrush(durationMillis: Int = 1100, gradientWidth: Float = 600f): Brush {
    // The transition runs linearly from 0 to 1 over durationMillis and then jumps back to 0, so
    // the sweep always moves in one direction.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Because progress is read here during composition, the caller recomposes on every animation
    // frame and gets a new Brush each time.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerProgress",
    )
    // With the default gradientWidth of 600, the start x runs from -600 to 2000 and the end x from
    // 0 to 2600. At progress 0.5, the band spans x 700 to 1300, and the end's y of 150 tilts it
    // slightly. Offsets are pixels within the area the brush fills. The default clamp tiling
    // extends the base colour beyond both ends.
    return Brush.linearGradient(
        colors = listOf(ShimmerBase, ShimmerHighlight, ShimmerBase),
        start = Offset(progress * (1400f + gradientWidth * 2) - gradientWidth, 0f),
        end = Offset(progress * (1400f + gradientWidth * 2), gradientWidth * 0.25f),
    )
}

/**
 * The caller's modifier comes first, so it sets the size. The clip comes before background so the
 * brush only paints inside the shape.
 */
@Composable
fun ShimmerBox(
    brush: Brush,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(6.dp),
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(brush)
    )
}

/**
 * fraction is a share of the parent's maximum width. For example, 0.6 in an 88dp column gives a
 * 52.8dp bar.
 */
@Composable
fun ShimmerLine(brush: Brush, fraction: Float, height: Dp = 12.dp) {
    ShimmerBox(
        brush = brush,
        modifier = Modifier.fillMaxWidth(fraction).height(height),
        shape = RoundedCornerShape(4.dp),
    )
}

/**
 * Shimmer placeholders for a horizontal row of life event cards: a 104dp wide
 * tile with an image slot and two text lines.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LifeEventCardsShimmer(count: Int = 4) {
    // One brush serves every tile in this row.
    val brush = rememberShimmerBrush()
    // invisibleToUser keeps the placeholders away from accessibility services. A horizontalScroll
    // with scrolling disabled measures the tiles without a width limit, so extra tiles run off the
    // edge instead of being squeezed.
    Row(
        modifier = Modifier
            .semantics { invisibleToUser() }
            .horizontalScroll(rememberScrollState(), enabled = false)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With the default count of 4, the content is 4×104 + 3×8 = 440dp wide plus 32dp of
        // padding. A count of 0 leaves an empty padded row.
        repeat(count) {
            // shadow is applied before clip so the shadow stays outside the clipped card. The
            // border is drawn over the white fill. The 8dp padding leaves 88dp for the children.
            Column(
                modifier = Modifier
                    .width(104.dp)
                    .shadow(4.dp, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.white)
                    .border(
                        width = 1.dp,
                        color = AppColors.inkNavy.copy(alpha = 0.06f),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // image slot
                ShimmerBox(
                    brush = brush,
                    modifier = Modifier.fillMaxWidth().height(64.dp),
                    shape = RoundedCornerShape(10.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // two text lines like the label wrapping to 2 lines
                ShimmerLine(brush = brush, fraction = 0.9f, height = 10.dp)
                Spacer(modifier = Modifier.height(5.dp))
                ShimmerLine(brush = brush, fraction = 0.6f, height = 10.dp)
            }
        }
    }
}

/**
 * Full-screen shimmer placeholder for the life event details: hero image,
 * title lines + icon, a wide bar, section heading row, and stacked card
 * skeletons, with a floating close button on top.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LifeEventDetailsShimmer(onClose: () -> Unit, count: Int = 4) {
    // Every section below shares this brush, including each TaskCardShimmer.
    val brush = rememberShimmerBrush()
    // A Box lets the close button be drawn over the skeleton column instead of taking up space in
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.white)
            .semantics { invisibleToUser() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Hero image slot (edge-to-edge)
            ShimmerBox(
                brush = brush,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                shape = RoundedCornerShape(0.dp),
            )

            // Title lines + skeletal icon
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives this column whatever width remains after the 16dp spacer and
                // the 120dp box. The line fractions below are taken from that remaining width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerLine(brush = brush, fraction = 0.95f, height = 26.dp)
                    Spacer(modifier = Modifier.height(8.dp))
                    ShimmerLine(brush = brush, fraction = 0.6f, height = 26.dp)
                    Spacer(modifier = Modifier.height(14.dp))
                    ShimmerLine(brush = brush, fraction = 1f, height = 13.dp)
                    Spacer(modifier = Modifier.height(6.dp))
                    ShimmerLine(brush = brush, fraction = 0.75f, height = 13.dp)
                }
                Spacer(modifier = Modifier.width(16.dp))
                // This is a fixed 120×92dp tile beside the title lines.
                ShimmerBox(
                    brush = brush,
                    modifier = Modifier
                        .width(120.dp)
                        .height(92.dp)
                        .offset(y = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                )
            }

            // Full-width bar
            ShimmerBox(
                brush = brush,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(14.dp),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Section heading row + trailing pill
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Wrapping the line in a weighted Box measures its 0.55 fraction against the width
                // left beside the 64dp pill, not the full row.
                Box(modifier = Modifier.weight(1f)) {
                    ShimmerLine(
                        brush = brush,
                        fraction = 0.55f,
                        height = 18.dp,
                    )
                }
                ShimmerBox(
                    brush = brush,
                    modifier = Modifier
                        .width(64.dp)
                        .height(30.dp),
                    shape = RoundedCornerShape(16.dp),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Card skeletons
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A spacer follows every card, including the last one. So a count of 4 ends with a
                // 12dp gap, and a count of 0 leaves this column empty.
                repeat(count) {
                    TaskCardShimmer(brush = brush)
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        // Floating close button
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .statusBarsPadding()
                .padding(12.dp)
                .size(40.dp)
                .clip(CircleShape)
                .background(AppColors.white.copy(alpha = 0.8f)),
        ) {}
    }
}

/**
 * Compact card skeleton: square tile + title line + subtitle line + round
 * trailing marker.
 */
@Composable
private fun TaskCardShimmer(brush: Brush) {
    // The card has no fill of its own, so whatever is behind it shows through. Only the 1dp border
    // outlines the 20dp rounded shape, and the 16dp padding insets the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .border(
                width = 1.dp,
                color = AppColors.inkNavy.copy(alpha = 0.08f),
                shape = RoundedCornerShape(20.dp),
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This square tile keeps its 48dp size however wide the card is.
        ShimmerBox(
            brush = brush,
            modifier = Modifier.size(48.dp),
            shape = RoundedCornerShape(12.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The text column takes the width left after 48 + 12 + 12 + 18 = 90dp of fixed items. Its
        // lines are fractions of that remaining width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerLine(brush = brush, fraction = 0.8f, height = 15.dp)
            Spacer(modifier = Modifier.height(7.dp))
            ShimmerLine(brush = brush, fraction = 0.55f, height = 12.dp)
        }
        Spacer(modifier = Modifier.width(12.dp))
        // This small round marker sits at the end of the row.
        ShimmerBox(brush = brush, modifier = Modifier.size(18.dp), shape = CircleShape)
    }
}
