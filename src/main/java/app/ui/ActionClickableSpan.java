/*
 * Makes a span of text clickable: a tap runs the stored action if one was given, and drawing keeps
 * the link colour from the base class but removes the underline and the background highlight.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {

    public final Function0<?> action;

    public ActionClickableSpan(@Nullable Function0<?> click) {
        this.action = click;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // A null action leaves the span inert, so a tap then does nothing.
        if (this.action != null) {
            this.action.invoke();
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.bgColor = Color.TRANSPARENT;

    }
}
