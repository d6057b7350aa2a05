package in.gov.norbelix.negd.g2c.ui.base.common_webview;

/** Tells the page how deleting a downloaded chapter went: its callback gets the status. */
public final class ChapterDeleteCallbackTask implements Runnable {

    private final String status;
    private final String callback;
    private final CommonWebViewActivity activity;

    public ChapterDeleteCallbackTask(String status, String callback, CommonWebViewActivity activity) {
        this.status = status;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        JsBridgeHelper.call(activity, callback, status);
    }
}
