package ug;

import android.app.Activity;
import android.view.View;

/** A click on a screen's view; the kind tells which action (5: the toolbar back, which closes the screen). */
public final class ViewClickListener implements View.OnClickListener {

    public static final int BACK = 5;

    private final Activity activity;
    private final int kind;

    public ViewClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == BACK) {
            activity.onBackPressed();
        }
    }
}
