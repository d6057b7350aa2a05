/*
 * Applies a SpanStyle's font to a range of a Spannable as a TypefaceSpan. Before the resolver is
 * called, a missing weight and style default to Normal and a missing synthesis defaults to All.
 * The font family may stay null.
 */
package ui.text.android

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class FontSpanApplier(
    private val spannable: Spannable,
    private val typefaceResolver: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Any
) : (SpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily
        val realWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val realStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val realSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
        val realTypeface =
            typefaceResolver.invoke(fontFamily, realWeight, realStyle, realSynthesis) as Typeface
        val typefaceSpan =
            TypefaceSpan(realTypeface)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of start..end does not take
        // this font.
        spannable.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
