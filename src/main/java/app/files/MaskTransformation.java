package app.files;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows a text as a row of mask characters of the same length, so an amount on screen can be
 * hidden without changing the text the view holds.
 */
public final class MaskTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        StringBuilder masked = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            masked.append('*');
        }
        return masked;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
