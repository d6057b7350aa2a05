package app.core.common.handlers;

import android.webkit.ValueCallback;

import common.view.ui.helpers.UiHelper;
import in.soldenex.umang.activities.TorvolinWebAuthScreen;

/** The Torvolin page's cookies are gone (so the next sign-in starts fresh). */
public class CookieRemovedCallback implements ValueCallback<Boolean> {
    private final TorvolinWebAuthScreen screen;

    public CookieRemovedCallback(TorvolinWebAuthScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        UiHelper.log(screen.TAG, "cookies removed: " + removed);
    }
}
