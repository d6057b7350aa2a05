/*
 * A text span that sets one given Typeface on the paint for both drawing and measuring, so
 * measured widths match the drawn glyphs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val newTypeface: Typeface
) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = newTypeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = newTypeface
    }

}
