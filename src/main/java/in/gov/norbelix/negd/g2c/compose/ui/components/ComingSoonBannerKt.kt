package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.provider.Settings
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

/**
 * "COMING SOON" banner with a highlight that keeps sweeping across its letters.
 *
 *  - a soft warm glow underneath + a glossy top edge, so the banner reads as
 *    brushed metal rather than flat paint;
 *  - the letters carry a faint shadow below so they stay crisp on the bright
 *    parts of the sweep.
 *
 * When the system animator duration scale is 0 the time is set once and the
 * sweep no longer moves.
 */
@Composable
fun ComingSoonBanner(modifier: Modifier = Modifier) {
    val cornerRadius = radiusMedium
    val bannerShape = RoundedCornerShape(cornerRadius)
    // The empty entry is a blank slot. It is never drawn, but it still takes one slot width, so
    // the words stay apart and the 11 slots divide the width.
    val letters = listOf(
        "C",
        "O",
        "M",
        "I",
        "N",
        "G",
        "",
        "S",
        "O",
        "O",
        "N"
    )

    val ctx = LocalContext.current
    // This is read once with no keys, so a setting change while the banner is shown is not picked
    // up. If the read throws, the sweep still animates.
    val reduceMotion = remember {
        runCatching {
            Settings.Global.getFloat(
                ctx.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            ) == 0f
        }.getOrDefault(false)
    }
    // Milliseconds of frame time, read by the sweep while drawing.
    val time by produceState(0L, reduceMotion) {
        if (reduceMotion) {
            // This is a fixed time: 1_000_000 % 13_000 = 12_000, so the sweep sits at about 0.923.
            // That keeps the last two letters (centres 0.955 and 0.864) lit.
            value = 1_000_000L
            return@produceState
        }
        // This loops until the producer is cancelled, on leaving composition or when reduceMotion
        // changes.
        while (true) {
            withInfiniteAnimationFrameMillis { value = it }
        }
    }

    // Length of one full pass of the highlight across the letters.
    val cycleMs = 13_000L
    // Half-width of the highlighted band, as a fraction of the banner width.
    val highlightWidth = 0.14f

    Box(
        modifier
            .fillMaxWidth()
            .clip(bannerShape)
            .drawBehind {
                drawRoundRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(0x33C41E3A), Color.Transparent),
                        center = Offset(size.width / 2f, size.height * 1.4f),
                        radius = size.width * 0.55f,
                    ),
                )
            }
            .background(Color(0xFF101424))
            .drawBehind {
                // This draws a lighter band peaking at 10% of the height, fading out above and
                // below.
                drawRect(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.1f to Color(0xFF171D32),
                        1f to Color.Transparent,
                    ),
                )
                // This is a 1dp highlight line one dp below the top edge. The clip above trims it
                // at the rounded corners.
                drawRect(
                    color = Color.White.copy(alpha = 0.08f),
                    topLeft = Offset(0f, 1.dp.toPx()),
                    size = Size(size.width, 1.dp.toPx()),
                )
            }
            .padding(horizontal = spaceXLarge, vertical = spaceLarge),
        contentAlignment = Alignment.Center,
    ) {
        val textMeasurer = rememberTextMeasurer()
        val labelStyle = TextStyle(
            fontFamily = ArimoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = textSmallPlus,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Center,
        )
        // This has no keys, so it keeps the style from the first composition. Later changes to
        // labelStyle are not reflected.
        val drawFont = remember {
            val shadow = Shadow(
                color = Color.Black.copy(alpha = 0.45f),
                offset = Offset(0f, 1f),
                blurRadius = 2f,
            )
            labelStyle.copy(shadow = shadow)
        }

        Canvas(Modifier.fillMaxWidth().height(30.dp)) {
            // sweep runs from 0 up to (not including) 1. For example, time 6_500 gives 0.5, which
            // lights slot 5 (centre 0.5) and slot 4 (0.409).
            val sweep = (time % cycleMs) / cycleMs.toFloat()
            val slotWidth = size.width / letters.size
            letters.forEachIndexed { idx, letter ->
                if (letter == "") return@forEachIndexed
                val center = (idx + 0.5f) / letters.size
                // The distance is plain, not circular. A band near 0 never lights letters at the
                // far end.
                val alpha = if (abs(center - sweep) < highlightWidth) 1f else 0.55f
                val layout = textMeasurer.measure(letter, drawFont)

                // Each letter is centred in its own slot horizontally and in the 30dp canvas
                // vertically.
                drawText(
                    layout,
                    color = Color.White,
                    topLeft = Offset(
                        slotWidth * idx + (slotWidth - layout.size.width) / 2f,
                        (size.height - layout.size.height) / 2f,
                    ),
                    alpha = alpha,
                )
            }
        }
    }
}
