package app.shared.core.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the typed characters that match the pattern (the patterns list what is not allowed, for
 * example "[^\\p{Alpha}\\,\\. ]*" for a name).
 */
public class RegexInputFilter implements InputFilter {
    private final String pattern;

    public RegexInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String kept = typed.replaceAll(pattern, "");
        return kept.equals(typed) ? null : kept;
    }
}
