package in.gov.norbelix.negd.g2c.ui.base.common_webview;

/** Hands the page the answer of a chapter download (a JSON text) through the callback it named. */
public final class ChapterDownloadCallbackTask implements Runnable {

    private final String response;
    private final String callback;
    private final CommonWebViewActivity activity;

    public ChapterDownloadCallbackTask(String response, String callback, CommonWebViewActivity activity) {
        this.response = response;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        JsBridgeHelper.call(activity, callback, response);
    }
}
