package app.evtelio;

import android.webkit.JavascriptInterface;

public final class IslCallbackBridge {
    static {
        // Methods marked JavascriptInterface run on a WebView background thread, not the UI
        // thread.
        new DefaultCtorMarker(null);
    }

    private static final String TAG = IslCallbackBridge.class.getSimpleName();
    public final IslCallbackListener listener;

    public IslCallbackBridge(IslCallbackListener islCallbackListener) {
        this.listener = islCallbackListener;
    }

    /**
     * The two page-facing names, callCloseEvteLio and closeEvteLio, both end in the same listener
     * call.
     */
    @JavascriptInterface
    public final void callCloseEvteLio() {
        this.listener.callCloseEvteLio();
    }

    @JavascriptInterface
    public final void closeEvteLio() {
        this.listener.callCloseEvteLio();
    }
}
