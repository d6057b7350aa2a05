/*
 * Draws two kinds of "coming soon" banner from frame-time state. The first overload lays out a
 * rounded, layered box with a row of letters, and a highlight band moves across them as the time
 * value changes. The second overload paints an animated night sky behind a caption and a wavy
 * underline. A single `State<Long>` ticker is shared by the sky painter and `ScribbleUnderline`,
 * so both move in step. Every sky element derives its pose from that one time value through
 * `cosineWave`, `loopProgress` and `interpolateKeyframes`. When the animator duration scale is 0,
 * both overloads use the fixed time 1_000_000 ms.
 */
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
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Rect
import androidx.compose.material3.Text
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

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
    // The same corner radius is used for the clip shape, so the glow and both fills are trimmed to
    // the rounded outline.
    val cornerRadius = radiusMedium
    val bannerShape = RoundedCornerShape(cornerRadius)
    // Every entry takes one equal-width slot of the canvas. The empty entry is skipped while
    // drawing but keeps its slot, which leaves a gap between the two words.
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
    // `remember` has no keys, so the setting is read once per composition lifetime. A change made
    // while the banner is shown is not picked up.
    val reduceMotion = remember {
        // If the settings read throws, `getOrDefault(false)` treats motion as enabled.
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
        // Reduced motion pins the time and ends the producer without waiting for frames. With
        // 1_000_000 % 13_000 = 12_000, the sweep sits at about 0.923, so only the last two
        // letters, whose centres are at about 0.864 and 0.955, stay bright.
        if (reduceMotion) {
            value = 1_000_000L
            return@produceState
        }
        // Each frame writes the frame clock's millisecond value. Because the Canvas reads `time`
        // while drawing, only the draw phase repeats per frame.
        while (true) {
            withInfiniteAnimationFrameMillis { value = it }
        }
    }

    // Length of one full pass of the highlight across the letters.
    val cycleMs = 13_000L
    // Half-width of the highlighted band, as a fraction of the banner width.
    val highlightWidth = 0.14f

    // Modifier order sets the layering. After the clip, the radial glow is painted first, then the
    // solid background, then the vertical sheen and 1dp top line, and finally the padded letter
    // canvas.
    Box(
        modifier
            .fillMaxWidth()
            .clip(bannerShape)
            .drawBehind {
                // The glow centre sits at 1.4× the height, below the box. Only the upper part of
                // the circle, with radius 0.55× the width, falls inside the clip.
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
                // This gradient is transparent at both ends and peaks at 10% of the height, so it
                // brightens the region near the top edge.
                drawRect(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.1f to Color(0xFF171D32),
                        1f to Color.Transparent,
                    ),
                )
                // A 1dp-high line drawn 1dp below the top edge.
                drawRect(
                    color = Color.White.copy(alpha = 0.08f),
                    topLeft = Offset(0f, 1.dp.toPx()),
                    size = Size(size.width, 1.dp.toPx()),
                )
            }
            .padding(horizontal = spaceXLarge, vertical = spaceLarge),
        contentAlignment = Alignment.Center,
    ) {
        // The measurer is kept across recompositions, and each letter is measured with it on every
        // draw.
        val textMeasurer = rememberTextMeasurer()
        val labelStyle = TextStyle(
            fontFamily = ArimoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = textSmallPlus,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Center,
        )
        // Built once from the first `labelStyle`, with no keys. Later changes to the values behind
        // `labelStyle` do not reach the drawn text.
        val drawFont = remember {
            val shadow = Shadow(
                color = Color.Black.copy(alpha = 0.45f),
                offset = Offset(0f, 1f),
                blurRadius = 2f,
            )
            labelStyle.copy(shadow = shadow)
        }

        Canvas(Modifier.fillMaxWidth().height(30.dp)) {
            // The position of the sweep within its cycle, as a fraction from 0 to 1. For example,
            // time 6_500 gives 6_500 / 13_000 = 0.5.
            val sweep = (time % cycleMs) / cycleMs.toFloat()
            // The width is split evenly among all 11 entries, including the empty one.
            val slotWidth = size.width / letters.size
            letters.forEachIndexed { idx, letter ->
                if (letter == "") return@forEachIndexed
                // This is the letter's slot centre as a fraction of the width. For index 5 it is
                // 5.5 / 11 = 0.5.
                val center = (idx + 0.5f) / letters.size
                // A letter is bright when its centre lies within 0.14 of the sweep, otherwise it
                // is dimmed to 0.55. With the sweep at 0.5, index 5 (0.5) is bright, while index 3
                // (about 0.318, 0.182 away) is dimmed.
                val alpha = if (abs(center - sweep) < highlightWidth) 1f else 0.55f
                val layout = textMeasurer.measure(letter, drawFont)

                // Each glyph is centred horizontally inside its own slot and vertically in the
                // 30dp canvas. With 300px slots and a 20px-wide glyph at index 2, x = 600 + 140 =
                // 740.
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

/**
 * Fixed palette for the sky. Only `drawNightScene`, `duskGradient` and the caption shadow use
 * these values.
 */
private val ringColorPrimary = Color(0xFF7C3AED)

private val ringColorSecondary = Color(0xFFA855F7)

private val cloudColorPrimary = Color(0xFFEC4899)

private val cloudColorSecondary = Color(0xFF60A5FA)

private val accentColorWarm = Color(0xFFFDE68A)

private val accentColorRose = Color(0xFFFBEFC9)

private val skyGlowColor = Color(0xFFFDF4D7)

private val lightTintColor = Color(0xFF1C1454)

/**
 * Sky variant: its height comes from `elevation`, and it is clipped so that glows positioned off
 * the edges do not spill outside.
 */
@Composable
fun ComingSoonBanner(
    modifier: Modifier = Modifier,
    elevation: Dp = 300.dp
) {
    val context = LocalContext.current

    val reduceMotion = remember {
        Settings.Global.getFloat(
            context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) == 0f
    }

    // `clipToBounds` matters here because several glows are centred at negative offsets or beyond
    // the width.
    val themeAwareModifier = modifier
        .fillMaxWidth()
        .height(elevation)
        .clipToBounds()

    // Read during composition, so a theme change recomposes the banner and picks the matching
    // gradient and rim colours.
    val themeVersion = isSystemInDarkTheme()
    // The producer restarts when `reduceMotion` changes. In reduced mode it still runs once per
    // frame but always writes 1_000_000, so every animation shows one fixed pose.
    val ticker = produceState(initialValue = if (reduceMotion) 1_000_000L else 0L, key1 = reduceMotion) {
        while (true) {
            // Frame time in milliseconds drives every animation in the scene.
            withFrameMillis { ms ->
                value = if (reduceMotion) 1_000_000L else ms
            }
        }
    }

    Box(
        modifier = themeAwareModifier
            .drawWithCache {
                // `ticker.value` is read inside the draw lambda, not in the cache block. Each new
                // frame time therefore redraws the sky without rebuilding the cache or
                // recomposing.
                onDrawBehind {
                    val timeMs = ticker.value
                    // Both branches draw the same scene and differ only in the gradient and the
                    // `isDark` rim colours. The star and moon paths are rebuilt on every draw.
                    if (themeVersion) drawNightScene(timeMs, duskGradient(size.height, true), starPath(), moonPath(), true)
                    else drawNightScene(timeMs, duskGradient(size.height, false), starPath(), moonPath(), false)
                }
            }
    ) {
        // The 100dp top padding places the caption and underline in the upper part of the sky box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The shadow uses the same colour as the bottom of the gradient, so the white text
            // keeps an edge against the lighter glows.
            Text(
                text = "More features are coming soon",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = (-0.3).sp,
                    lineHeight = 26.sp,
                    shadow = Shadow(
                        color = lightTintColor.copy(alpha = 0.55f),
                        offset = Offset(0f, 2f),
                        blurRadius = 10f
                    )
                )
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(7.dp))

            // Receives the `State` itself, not its value, so the underline reads the time during
            // drawing and animates without recomposition.
            ScribbleUnderline(time = ticker, reduceMotion = reduceMotion)
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(40.dp))

        }
    }
}

/**
 * A wavy white stroke in a 132×17dp area. The wave moves once every 4_500 ms, and stays still when
 * reduced motion is on.
 */
@Composable
fun ScribbleUnderline(time: State<Long>, reduceMotion: Boolean) {
    Spacer(
        modifier = Modifier
            .size(width = 132.dp, height = 17.dp)
            .drawWithCache {
                onDrawBehind {
                    val t = time.value
                    val strokeWidth = 1.5.dp.toPx()
                    val amplitude = 4.dp.toPx()
                    val cycle = 4500
                    // The phase grows linearly from 0 to 2π over each 4_500 ms cycle. With reduced
                    // motion it stays at 0.
                    val phase = if (reduceMotion) 0f else loopProgress(cycle, 0, t) * (2 * Math.PI.toFloat())

                    val path = Path().apply {
                        // Looping from 0 to 64 inclusive gives 65 points and 64 segments.
                        val steps = 64
                        val centerY = size.height / 2
                        for (i in 0..steps) {
                            val fraction = i.toFloat() / steps
                            val x = fraction * size.width
                            // The base wave spans 14 radians across the width, about 2.2 periods.
                            // The envelope 0.35 + 0.65·sin(3.6f + 1.3) shapes its height: about
                            // 0.98 at the left end, about 0.38 at the middle, and about −0.29 at
                            // the right end, where the wave flips.
                            val waveY = sin(fraction * 14 + phase) * amplitude * (0.35f + 0.65f * sin(fraction * 3.6f + 1.3f))
                            val y = centerY + waveY
                            // The first point starts the path and every later point extends it.
                            if (i == 0) moveTo(x, y) else lineTo(x, y)
                        }
                    }

                    drawPath(path, Color.White.copy(alpha = 0.95f), style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
            }
    )
}

/**
 * Both gradients use the same stops. They start transparent at the top, reach full opacity by 47%,
 * and settle on `lightTintColor` for the bottom 6%, so the upper sky blends into whatever is
 * behind the box.
 */
private fun duskGradient(height: Float, isDark: Boolean): Brush {
    return if (isDark) {
        Brush.verticalGradient(
            0.0f to Color(0x00121316),
            0.12f to Color(0x1A2A2754),
            0.22f to Color(0x47312C66),
            0.33f to Color(0x8C3A337A),
            0.47f to Color(0xFF3E358A),
            0.68f to Color(0xFF2E2770),
            0.94f to lightTintColor,
            1.0f to lightTintColor,
            startY = 0f,
            endY = height
        )
    } else {
        Brush.verticalGradient(
            0.0f to Color(0x00E4DBFF),
            0.12f to Color(0x1ADBD1FF),
            0.22f to Color(0x47D1C5FF),
            0.33f to Color(0x8CBEAFFC),
            0.47f to Color(0xFF9D8CF0),
            0.68f to Color(0xFF4C3D9E),
            0.94f to lightTintColor,
            1.0f to lightTintColor,
            startY = 0f,
            endY = height
        )
    }
}

/**
 * The crescent is built in path units. `drawNightScene` scales one unit to 1dp.
 */
private fun moonPath(): Path {
    // The outer disc is centred at (28, 28), which matches the 28dp radius of the glow centre in
    // `drawNightScene`. The moon therefore sits in the middle of its glow.
    val outer = Rect(Offset(16f, 16f), Size(24f, 24f))
    // Shifted 7 units right and 1 unit up relative to the outer disc's corner. Subtracting it
    // leaves the left edge of the outer disc.
    val inner = Rect(Offset(23f, 15f), Size(22f, 22f))
    val outerPath = Path().apply { addOval(outer) }
    val innerPath = Path().apply { addOval(inner) }
    // Crescent: the outer disc minus the shifted inner disc
    return Path().apply { op(outerPath, innerPath, PathOperation.Difference) }
}

/**
 * A four-point star in a 12×12 box. Each curve bows inward toward the centre (6, 6), which
 * `drawSparkle` moves to the origin.
 */
private fun starPath(): Path {
    return Path().apply {
        moveTo(6f, 0f)
        cubicTo(6.5f, 3.5f, 8.5f, 5.5f, 12f, 6f)
        cubicTo(8.5f, 6.5f, 6.5f, 8.5f, 6f, 12f)
        cubicTo(5.5f, 8.5f, 3.5f, 6.5f, 0f, 6f)
        cubicTo(3.5f, 5.5f, 5.5f, 3.5f, 6f, 0f)
        close()
    }
}

/**
 * Before `delay` the result is 0. After it, the value rises along half a cosine, from 0 at 0
 * periods to 1 at one period, then falls back, so the pulse repeats every 2 × `period`. For
 * example, period 5_200 at t = 2_600 gives cos(π/2) = 0, so the result is 0.5.
 */
private fun cosineWave(period: Int, delay: Int, t: Long): Float {
    val normalized = ((t - delay).coerceAtLeast(0L)).toFloat() / period
    return 0.5f - 0.5f * cos(normalized * Math.PI.toFloat())
}

/**
 * Gives the position within a repeating cycle, from 0 up to just below 1, and 0 before the delay.
 * For example, period 7_000 with delay 2_500 at t = 4_250 gives 1_750 / 7_000 = 0.25.
 */
private fun loopProgress(period: Int, delay: Int, t: Long): Float {
    val shifted = t - delay
    if (shifted < 0) return 0f
    return (shifted % period).toFloat() / period
}

/**
 * Linear interpolation between keyframes. `stops` must rise and be the same length as `values`.
 * Input at or below the first stop gives the first value, and input past the last stop gives the
 * last value. For example, 0.5 against stops (0, 0.25, 0.75, 1) and values (0, 1, 1, 0) lands in
 * the second segment with a fraction of 0.5, giving 1.
 */
private fun interpolateKeyframes(progress: Float, stops: FloatArray, values: FloatArray): Float {
    if (progress <= stops.first()) return values.first()
    for (i in 1..stops.lastIndex) {
        if (progress <= stops[i]) {
            val prog = (progress - stops[i - 1]) / (stops[i] - stops[i - 1])
            return (values[i] - values[i - 1]) * prog + values[i - 1]
        }
    }
    return values.last()
}

/**
 * A radial glow placed from the bottom-left. The pulse from `cosineWave` enlarges it and shifts it
 * by (`xShift`, `yShift`) at its peak.
 */
private fun DrawScope.drawGlowCircle(
    t: Long,
    color: Color,
    diameter: Float,
    leftOffset: Float,
    bottomOffset: Float,
    xShift: Float,
    yShift: Float,
    cycle: Int,
    delay: Int,
    peak: Float
) {
    val pulse = cosineWave(cycle, delay, t)
    val r = diameter / 2f
    // The radius grows by up to 15%. A 260px diameter gives 130px at rest and 149.5px at the peak.
    val currentR = r * (1f + 0.15f * pulse)
    val centerX = leftOffset + r + xShift * pulse
    // `bottomOffset` is measured up from the bottom edge to the circle's lowest point. Negative
    // values push the circle partly below the box.
    val centerY = size.height - bottomOffset - r + yShift * pulse

    drawCircle(
        brush = Brush.radialGradient(
            0f to color.copy(alpha = peak),
            0.5f to color.copy(alpha = peak * 0.4f),
            1f to color.copy(alpha = 0f),
            center = Offset(centerX, centerY),
            radius = currentR
        ),
        radius = currentR,
        center = Offset(centerX, centerY)
    )
}

/**
 * An elliptical glow: a circle with radius width / 2 is squashed vertically about its own centre.
 * Only the horizontal position pulses.
 */
private fun DrawScope.drawGlowOval(
    t: Long,
    color: Color,
    leftOffset: Float,
    topOffset: Float,
    width: Float,
    height: Float,
    xShift: Float,
    cycle: Int,
    delay: Int,
    peak: Float
) {
    val pulse = cosineWave(cycle, delay, t)
    val rX = width / 2f
    val centerX = leftOffset + rX + xShift * pulse
    val centerY = topOffset + height / 2f

    withTransform({
        // Scaling the y axis by height / width turns the circle into a `width` × `height` ellipse.
        // For 270×130 the factor is about 0.48. The centre does not move because it is the pivot.
        scale(scaleX = 1f, scaleY = height / width, pivot = Offset(centerX, centerY))
    }) {
        drawCircle(
            brush = Brush.radialGradient(
                0f to color.copy(alpha = peak),
                0.6f to color.copy(alpha = peak * 0.4f),
                1f to color.copy(alpha = 0f),
                center = Offset(centerX, centerY),
                radius = rX
            ),
            radius = rX,
            center = Offset(centerX, centerY)
        )
    }
}

/**
 * A twinkling dot whose size and opacity both follow the same pulse.
 */
private fun DrawScope.drawStarDot(
    t: Long,
    centerX: Float,
    bottomOffset: Float,
    diameter: Float,
    cycle: Int,
    delay: Int
) {
    val pulse = cosineWave(cycle, delay, t)
    val r = diameter / 2f
    // The radius ranges from 0.7× to 1.25× half the diameter, and the alpha below ranges from 0.15
    // to 0.95.
    val currentR = r * (0.7f + 0.55f * pulse)
    val cy = size.height - bottomOffset
    val alpha = 0.15f + 0.8f * pulse
    drawCircle(Color.White, currentR, Offset(centerX, cy), alpha)
}

/**
 * A star that fades in, floats upward, turns and scales over each cycle. When `simplified` is true
 * it is a plain circle that does not rotate.
 */
private fun DrawScope.drawSparkle(
    t: Long,
    star: Path,
    leftOffset: Float,
    topOffset: Float,
    diameter: Float,
    color: Color,
    cycle: Int,
    delay: Int = 0,
    simplified: Boolean = false
) {
    val progress = loopProgress(cycle, delay, t)
    val alpha = interpolateKeyframes(progress, floatArrayOf(0f, 0.25f, 0.75f, 1f), floatArrayOf(0f, 1f, 1f, 0f))
    // At progress 0, which includes the time before the delay, the alpha is 0 and nothing is
    // drawn.
    if (alpha <= 0f) return

    // The star rises 24dp over a full cycle, reaching −12dp at the halfway point.
    val floatOffset = -24 * 1.dp.toPx() * progress
    val scaleFactor = interpolateKeyframes(progress, floatArrayOf(0f, 0.5f, 1f), floatArrayOf(0.5f, 1.0f, 0.6f))
    val centerX = leftOffset + diameter / 2f
    val centerY = topOffset + diameter / 2f + floatOffset

    if (simplified) {
        drawCircle(color, diameter / 2f * scaleFactor, Offset(centerX, centerY), alpha = alpha)
    } else {
        // The transforms apply to the path in reverse order. The last translate moves the path's
        // centre (6, 6) to the origin, the scale turns 12 units into `diameter`, the rotation
        // turns it up to 60° about the centre, and the first translate places it on screen.
        withTransform({
            translate(leftOffset + diameter / 2f, topOffset + diameter / 2f + floatOffset)
            rotate(progress * 60f, pivot = Offset.Zero)
            val baseScale = scaleFactor * diameter / 12f
            scale(baseScale, baseScale, pivot = Offset.Zero)
            translate(-6f, -6f)
        }) {
            drawPath(star, color, alpha = alpha)
        }
    }
}

/**
 * Paints the sky from back to front: the gradient, three rim ovals, two coloured glows, the moon
 * with its glow, eight star dots, the shooting star and four sparkles. Later layers cover earlier
 * ones.
 */
private fun DrawScope.drawNightScene(
    t: Long,
    bgGradient: Brush,
    star: Path,
    moon: Path,
    isDark: Boolean
) {
    val width = size.width
    val height = size.height
    val pxStroke = 1.dp.toPx()

    drawRect(bgGradient)

    val coreRim = Color(if (isDark) 0xFF4A3F9A else 0xFFCBBDF7)
    // Arguments in order: left, top, width, height, horizontal drift, cycle, delay, peak alpha.
    // All are in px except the last three.
    drawGlowOval(t, coreRim, -50.dp.toPx(), 26.dp.toPx(), 270.dp.toPx(), 130.dp.toPx(), 26.dp.toPx(), 11000, 0, 0.22f)

    val horizonRim = Color(if (isDark) 0xFF3F3590 else 0xFFB7A6F5)
    drawGlowOval(t, horizonRim, width * 0.32f, 56f.dp.toPx(), 310.dp.toPx(), 150.dp.toPx(), -30.dp.toPx(), 13000, 800, 0.26f)
    drawGlowOval(t, Color(if (isDark) 0xFF52479F else 0xFFD4C8FA), width - 190.dp.toPx(), 16.dp.toPx(), 250.dp.toPx(), 120.dp.toPx(), 20.dp.toPx(), 10000, 1500, 0.18f)

    drawGlowCircle(t, cloudColorPrimary, 260.dp.toPx(), -80.dp.toPx(), -90.dp.toPx(), 40.dp.toPx(), -16.dp.toPx(), 9000, 0, 0.4f)
    drawGlowCircle(t, cloudColorSecondary, 280.dp.toPx(), width - 170.dp.toPx(), -70.dp.toPx(), -40.dp.toPx(), 14.dp.toPx(), 11000, 700, 0.42f)

    // Bobbing moon with a soft glow, drawn in a 1dp-per-unit path space
    val tmeoSize = 96.dp.toPx()
    val tmeoIcon = 56.dp.toPx()
    val bobAmt = 3.dp.toPx()
    val bobbing = cosineWave(5200, 0, t)
    val tellerLeft = width - 30.dp.toPx() - tmeoIcon
    val tellerTop = height - tmeoSize - tmeoIcon - bobAmt * bobbing
    val tellerAlpha = 0.75f + 0.25f * bobbing
    drawCircle(
        brush = Brush.radialGradient(
            0f to skyGlowColor.copy(alpha = tellerAlpha * 0.5f),
            1f to skyGlowColor.copy(alpha = 0f),
            center = Offset(tellerLeft + tmeoIcon / 2f, tellerTop + tmeoIcon / 2f),
            radius = tmeoIcon / 2f
        ),
        radius = tmeoIcon / 2f,
        center = Offset(tellerLeft + tmeoIcon / 2f, tellerTop + tmeoIcon / 2f)
    )
    // One path unit becomes 1dp (`pxStroke`), so the crescent occupies 16 to 40dp inside the 56dp
    // moon box.
    translate(tellerLeft, tellerTop) {
        scale(pxStroke, pxStroke, pivot = Offset.Zero) {
            drawPath(moon, accentColorRose, alpha = tellerAlpha)
        }
    }

    // Used below as a dot diameter of 2.5dp.
    val starSpacing = pxStroke * 2.5f
    drawStarDot(t, 28.dp.toPx(), 130.dp.toPx(), starSpacing, 2600, 0)
    drawStarDot(t, 74f.dp.toPx(), 52.dp.toPx(), pxStroke * 2.0f, 3100, 500)
    drawStarDot(t, width * 0.22f, 26.dp.toPx(), pxStroke * 3.0f, 2800, 1100)
    drawStarDot(t, 0.50f * width - 8.dp.toPx(), 64.dp.toPx(), pxStroke * 2.0f, 3400, 300)
    drawStarDot(t, width * 0.66f, 38.dp.toPx(), starSpacing, 2900, 900)
    drawStarDot(t, width - 48.dp.toPx(), 40.dp.toPx(), pxStroke * 3.0f, 3200, 1500)
    drawStarDot(t, width - 24.dp.toPx(), 150.dp.toPx(), pxStroke * 2.0f, 2500, 200)
    drawStarDot(t, width * 0.34f, 110.dp.toPx(), pxStroke * 2.0f, 3600, 700)

    // The shooting star cycles every 7_000 ms, starting after 2_500 ms. `animProg` goes from 0 to
    // 1 during the first 16% of each cycle, which is 1_120 ms, then stays at 1.
    val sc = loopProgress(7000, 2500, t)
    val animProg = interpolateKeyframes(sc, floatArrayOf(0f, 0.16f), floatArrayOf(0f, 1f))
    // The fade keyframes end at 0 when `animProg` is 1. The star is therefore hidden for the
    // remaining 84% of each cycle, and also before the delay.
    val shootAlpha = interpolateKeyframes(animProg, floatArrayOf(0f, 0.15f, 0.80f, 1f), floatArrayOf(0f, 1f, 0.9f, 0f))

    if (shootAlpha > 0f) {
        // The head travels from 0.82 to 0.18 of the width while dropping 48dp, starting 140dp
        // above the bottom.
        val startX = width * (0.82f - 0.64f * animProg)
        val startY = height - 140.dp.toPx() + animProg * 48.dp.toPx()
        val dirX = -0.64f * width
        val dirY = 48f.dp.toPx()
        val startPoint = Offset(startX, startY)
        // `dirX` and `dirY` are the same as the head's total displacement. Normalising them points
        // the 74dp tail exactly back along the path. `dirLen` is never 0 because `dirY` is always
        // 48dp.
        val dirLen = sqrt(dirX * dirX + dirY * dirY)
        val tailLen = 74.dp.toPx()
        // Tail trails behind the head, opposite to the direction of travel
        val tailEnd = startPoint - Offset(dirX / dirLen, dirY / dirLen) * tailLen

        drawLine(
            brush = Brush.linearGradient(
                0f to Color.White.copy(alpha = 0f),
                1f to Color.White.copy(alpha = 0.9f),
                start = tailEnd,
                end = startPoint
            ),
            start = tailEnd,
            end = startPoint,
            strokeWidth = pxStroke * 1.5f,
            cap = StrokeCap.Round,
            alpha = shootAlpha
        )
        // A 2dp-radius head drawn over the bright end of the tail.
        drawCircle(Color.White, 2.dp.toPx(), startPoint, shootAlpha)
    }

    // Argument order: left, top, diameter, colour, cycle, delay. This one uses the moon box height
    // as its top offset.
    drawSparkle(t, star, 34.dp.toPx(), tmeoSize, 10.dp.toPx(), ringColorPrimary, 3400)
    drawSparkle(t, star, width - 54.dp.toPx(), 84.dp.toPx(), 12.dp.toPx(), Color.White, 4000, 900)

    drawSparkle(t, star, width * 0.30f, 70.dp.toPx(), 7.dp.toPx(), ringColorSecondary, 4200, 1300)
    drawSparkle(t, star, width * 0.62f, 104.dp.toPx(), 4.dp.toPx(), accentColorWarm, 2800, 2000, true)
}
