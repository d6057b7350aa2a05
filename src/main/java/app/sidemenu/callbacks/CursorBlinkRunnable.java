package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;

/**
 * Cursor-blink runnable - toggles {@code OtpEditText.showCursor}, re-invalidates
 * the view and reposts itself every 500 ms.
 */
public final class CursorBlinkRunnable implements Runnable {

    public final OtpEditText view;

    public CursorBlinkRunnable(OtpEditText view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.showCursor = !this.view.showCursor;
        this.view.invalidate();
        // Reposting makes this run until removed from the view's queue. 500 ms per toggle gives a
        // 1 s on/off blink.
        this.view.postDelayed(this, 500L);
    }
}
