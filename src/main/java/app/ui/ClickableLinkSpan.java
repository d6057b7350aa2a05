package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import on.a_2;

import reflection.util.o_2;

/**
 * Link text keeps its color but has no underline or highlight.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final a_2 onClick;

    public ClickableLinkSpan(a_2 clickAction) {
        this.onClick = clickAction;
    }

    @Override
    public void onClick(View widget) {
        o_2.checkNotNullParameter(widget, "widget");
        a_2 clickAction = this.onClick;
        // With a null action, clicks do nothing.
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    public void updateDrawState(TextPaint ds) {
        o_2.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // 0 makes the background transparent, so no highlight shows behind the link.
        ds.bgColor = 0;
    }
}
