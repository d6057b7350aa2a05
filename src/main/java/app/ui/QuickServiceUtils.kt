/*
 * Fits quick-service titles so their widest single word fits the text view, and decodes Base64
 * text to a UTF-8 string; calculateQuickServiceTextSizePx computes the size in pixels and
 * applyQuickServiceTitleSize applies it.
 */
package app.ui

import android.text.TextPaint
import android.util.Base64
import android.util.TypedValue
import android.widget.TextView
import java.nio.charset.StandardCharsets
import kotlin.math.floor
import kotlin.math.max

// Shrinks the text size so the longest word fits the available width, but not below 60% of it
fun calculateQuickServiceTextSizePx(
    title: TextView,
    currentSizePx: Float,
    availableWidthPx: Int,
    titles: List<String>
): Float {
    // A zero or negative width leaves the size unchanged.
    if (availableWidthPx <= 0) return currentSizePx

    val horizontalSpacePx = availableWidthPx - title.paddingStart - title.paddingEnd
    val paint = TextPaint(title.paint).apply { textSize = currentSizePx }
    val words = titles
        .flatMap { it.split(" ") }
        .filter { it.isNotBlank() }
    // With no non-blank words this is 0, so the size is kept.
    val longestWordPx = words.maxOfOrNull { paint.measureText(it) } ?: 0f

    if (longestWordPx <= horizontalSpacePx) return currentSizePx

    // Example: size 40, space 180, widest word 200 gives scale 0.9, fitted 34.92, floored to 34,
    // above the minimum of 24.
    val fitScale = horizontalSpacePx / longestWordPx
    val fittedSize = currentSizePx * fitScale * 0.97f
    val minimumSize = currentSizePx * 0.60f
    return max(minimumSize, floor(fittedSize.toDouble()).toFloat())
}

fun TextView.applyQuickServiceTitleSize(newSizePx: Float) {
    // The size is set in raw pixels, bypassing font-scale conversion.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, newSizePx)
}



// base64 decode in utf-8
internal fun String.toValue(): String = Base64.decode(this, Base64.NO_WRAP).toString(StandardCharsets.UTF_8)
