package widgets;

import android.view.MotionEvent;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment;

/**
 * Touch on the locker tab's search field: the field is not focusable, so lifting the finger opens
 * the locker search instead of the keyboard. Every touch is consumed.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final TorvoLinFragment fragment;
    public final int kind;

    public SearchTouchListener(TorvoLinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            fragment.getViewModel().onSearchClick();
        }
        return true;
    }
}
