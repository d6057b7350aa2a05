package validation

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only letters (of any script), spaces, dots and apostrophes into a name field; anything
 * else typed or pasted is dropped.
 */
class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetter(c) || Character.getType(c) == Character.NON_SPACING_MARK.toInt() ||
                Character.getType(c) == Character.COMBINING_SPACING_MARK.toInt() || c == ' ' || c == '.' || c == '\''
            ) kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }
}
