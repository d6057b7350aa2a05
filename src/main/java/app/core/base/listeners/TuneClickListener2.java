package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransFilterResultScreen;

/** The filter icon: back to the filter choices this result came from. */
public class TuneClickListener2 implements View.OnClickListener {
    private final TransFilterResultScreen screen;

    public TuneClickListener2(TransFilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finish();
    }
}
