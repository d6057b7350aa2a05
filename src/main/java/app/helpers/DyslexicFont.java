/*
 * Keeps a process-wide dyslexia font setting in static fields: a flag that callers set, and a
 * typeface that is loaded from resources only once the flag is on and is then cached for every
 * later reader.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DyslexicFont {
    public static Typeface typeface;
    public static boolean dyslexicEnabled;
    public static final DyslexicFont INSTANCE = new DyslexicFont();


    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * Loads only when nothing is cached and the flag is on, so the flag must be set first; once
     * cached, the typeface stays and is returned even if the flag is later cleared.
     */
    public final Typeface initDyslexicTypeface(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (typeface == null && dyslexicEnabled) {
            // font resource of the dyslexia-friendly typeface
            typeface = ResourcesCompat.getFont(context, 2131296272);
        } return typeface;
    }

    public final boolean isDyslexicEnabled() {
        return dyslexicEnabled;
    }

    public final void setDyslexicEnabled(boolean value) {
        dyslexicEnabled = value;
    }
}
