/*
 * A clickable text span that runs an optional callback on tap and draws its text with no underline
 * and no background highlight.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0 onClick;

    public ClickableLinkSpan(Function0 clickAction) {
        this.onClick = clickAction;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Function0 clickAction = this.onClick;
        // A null action makes the span do nothing instead of throwing.
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // A bgColor of 0 means no background is painted behind the span; the link color set by
        // super is kept.
        ds.bgColor = 0;
    }
}
