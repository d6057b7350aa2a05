/*
 * Draws a pill-shaped on/off switch whose thumb slides and track colour blends as a 0..1 progress
 * value animates toward checked. A tap anywhere on the track passes the toggled value to
 * onCheckedChange. The switch changes only when the caller passes a new checked value.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

private val iosActiveTrackColor = Color(0xFF2D3A8C)
private val iosInactiveTrackColor = Color(0xFFDCDDE3)

/**
 * The thumb is ThumbDiameter wide and SwitchHeight minus both insets tall, so 35 by 22 dp, not a
 * circle.
 */
private val SwitchWidth = 58.dp
private val SwitchHeight = 26.dp
private val ThumbDiameter = 35.dp
private val ThumbInset = 2.dp

@Composable
fun IosSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    trackOnColor: Color = iosActiveTrackColor,
    trackOffColor: Color = iosInactiveTrackColor,
    thumbColor: Color = Color.White,
) {
    // Takes 250 ms to run between 0 and 1 each time checked flips. Thumb position and track colour
    // both follow it, so they stay in step.
    val progress by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "iosSwitch",
    )

    val density = LocalDensity.current
    // Travel is the inner width minus the thumb: 58 - 2*2 - 35 = 19 dp, converted to pixels.
    val travelPx = with(density) {
        (SwitchWidth - ThumbInset * 2 - ThumbDiameter).toPx()
    }

    // Fifty percent corners give half-circle ends. Clip, shadow, background and border all share
    // this shape.
    val shape = RoundedCornerShape(50)

    // Because toggleable comes before padding, the whole 58 by 26 dp track takes taps while the
    // thumb sits 2 dp inside. A null indication means no ripple.
    Box(
        modifier = modifier
            .size(width = SwitchWidth, height = SwitchHeight)
            .clip(shape)
            .background(lerp(trackOffColor, trackOnColor, progress))
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Switch,
                onValueChange = onCheckedChange,
            )
            .padding(ThumbInset),
    ) {
        Box(
            modifier = Modifier
                .offset {
                    // At progress 0.5 the thumb sits about 9.5 dp from its start. Rounding keeps
                    // it on whole pixels.
                    IntOffset(x = (travelPx * progress).roundToInt(), y = 0)
                }
                .size(width = ThumbDiameter, height = SwitchHeight - ThumbInset * 2)
                .shadow(
                    elevation = 1.5.dp,
                    shape = shape,
                )
                .background(color = thumbColor, shape = shape)
                .border(width = 0.5.dp, color = Color.Black.copy(alpha = 0.08f), shape = shape),
        )
    }
}
