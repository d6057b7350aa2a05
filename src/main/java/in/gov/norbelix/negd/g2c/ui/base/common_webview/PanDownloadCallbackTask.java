package in.gov.norbelix.negd.g2c.ui.base.common_webview;

/** Tells the page how a PAN file download went: its callback gets the status ("S" or "F"). */
public final class PanDownloadCallbackTask implements Runnable {

    private final String callback;
    private final String status;
    private final CommonWebViewActivity activity;

    public PanDownloadCallbackTask(String callback, String status, CommonWebViewActivity activity) {
        this.callback = callback;
        this.status = status;
        this.activity = activity;
    }

    @Override
    public void run() {
        JsBridgeHelper.call(activity, callback, status);
    }
}
